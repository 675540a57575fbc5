/*
 * Builds a flat square of two triangles on the y = 0 plane, from -1 to 1 on x and z, with its own
 * material. The constructor creates the material, vertex buffer and index buffer once. onAttach
 * turns them into a renderable on the entity, and onDetach removes that renderable. onDestroy
 * frees the objects the constructor made.
 */
package app.camera.controllers

import app.scene.ecs.SceneEntity
import com.google.android.filament.Box
import com.google.android.filament.IndexBuffer
import com.google.android.filament.Material
import com.google.android.filament.MaterialInstance
import com.google.android.filament.MathUtils
import com.google.android.filament.RenderableManager
import com.google.android.filament.VertexBuffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

class BoxExtensionPlane(entity: SceneEntity) : RenderableComponent(entity) {
  val material: Material
  val materialInstance: MaterialInstance

  val vertexBuffer: VertexBuffer
  val indexBuffer: IndexBuffer

  init {
    val mat = context.assets.open("materials/boxextensionplane.filamat")
    // The whole material package is read into a byte array, and use closes the asset stream before
    // the bytes go to Filament.
    val buffer = mat.use { ByteArray(it.available()).also { bytes -> it.read(bytes) } }
    val byteBuffer = ByteBuffer.wrap(buffer)
    // build throws IllegalStateException when the native build fails.
    material = Material.Builder().payload(byteBuffer, byteBuffer.remaining()).build(engine)
    materialInstance = material.createInstance()

    // one interleaved buffer: 3 floats of position followed by 4 floats of packed tangent frame per vertex
    val vertexBuilder = VertexBuffer.Builder()
    vertexBuilder.bufferCount(1)
    vertexBuilder.vertexCount(4)
    // Each vertex is 7 floats, which is 28 bytes, so both attributes use a stride of 28 and
    // TANGENTS starts at byte 12.
    vertexBuilder.attribute(
      VertexBuffer.VertexAttribute.POSITION,
      0,
      VertexBuffer.AttributeType.FLOAT3,
      0,
      7 * 4)
    vertexBuilder.attribute(
      VertexBuffer.VertexAttribute.TANGENTS,
      0,
      VertexBuffer.AttributeType.FLOAT4,
      3 * 4,
      7 * 4)
    vertexBuilder.normalized(VertexBuffer.VertexAttribute.TANGENTS)
    vertexBuffer = vertexBuilder.build(engine)
    val rotation = floatArrayOf(0f, 0f, 0f, 0f)
    // Packs tangent (1,0,0), bitangent (0,0,1) and normal (0,1,0) into the quaternion in rotation,
    // so the plane faces +y; all four vertices share this one frame.
    MathUtils.packTangentFrame(
      1f,
      0f,
      0f,
      0f,
      0f,
      1f,
      0f,
      1f,
      0f,
      rotation)
    // The buffer holds 4 vertices × 28 bytes = 112 bytes, written in native byte order for the
    // upload.
    val vertices = ByteBuffer.allocate(vertexBuffer.vertexCount * 7 * 4).order(ByteOrder.nativeOrder())
    vertices
      .putFloat(-1f)
      .putFloat(0f)
      .putFloat(-1f)
      .apply { repeat(4) { putFloat(rotation[it]) } }
      .putFloat(-1f)
      .putFloat(0f)
      .putFloat(1f)
      .apply { repeat(4) { putFloat(rotation[it]) } }
      .putFloat(1f)
      .putFloat(0f)
      .putFloat(1f)
      .apply { repeat(4) { putFloat(rotation[it]) } }
      .putFloat(1f)
      .putFloat(0f)
      .putFloat(-1f)
      .apply { repeat(4) { putFloat(rotation[it]) } }
    // flip sets the limit to the 112 written bytes and moves the position back to 0, so
    // setBufferAt reads from the start.
    vertexBuffer.setBufferAt(engine, 0, vertices.flip())

    val indexBuilder = IndexBuffer.Builder()
    indexBuilder.indexCount(6)
    indexBuilder.bufferType(IndexBuffer.Builder.IndexType.USHORT)
    indexBuffer = indexBuilder.build(engine)
    // The two triangles 0-1-2 and 2-3-0 cover the square; culling is turned off in onAttach, so
    // their winding hides neither side.
    indexBuffer.setBuffer(
      engine,
      ByteBuffer.allocate(6 * 2)
        .order(ByteOrder.nativeOrder())
        .putShort(0)
        .putShort(1)
        .putShort(2)
        .putShort(2)
        .putShort(3)
        .putShort(0)
        .flip())
  }

  override fun onDestroy() {
    engine.destroyIndexBuffer(indexBuffer)
    engine.destroyVertexBuffer(vertexBuffer)
    engine.destroyMaterialInstance(materialInstance)
    // Filament requires each material instance to be destroyed before its material, which is why
    // the instance is freed first.
    engine.destroyMaterial(material)
  }

  override fun onAttach() {
    val builder = RenderableManager.Builder(1)
    // The box is centred at the origin with half extents 1, 0.0001 and 1, matching the square with
    // almost no thickness in y.
    val box = Box(0f, 0f, 0f, 1f, 0.0001f, 1f)
    builder.boundingBox(box)
    builder.material(0, materialInstance)
    builder.geometry(
      0,
      RenderableManager.PrimitiveType.TRIANGLES,
      vertexBuffer,
      indexBuffer,
      0,
      6)
    builder.culling(false)
    builder.receiveShadows(false)
    builder.castShadows(true)
    // Throws IllegalStateException when the renderable cannot be created for the entity.
    builder.build(engine, entity.entityId)
    updateLayerMask()
  }

  override fun onDetach() {
    // Only the renderable is removed here; the buffers and material stay alive for a later
    // onAttach until onDestroy runs.
    renderableManager.destroy(entity.entityId)
  }
}

/*
 * Builds a flat 2 by 2 quad at y = 0 as a Filament renderable for the scene entity, drawn with a
 * material loaded from the app assets. The material, its instance and both buffers are created
 * once in init. onAttach turns them into a renderable on the entity, and onDestroy releases them.
 * onDetach removes only the renderable component, so the GPU resources stay alive until onDestroy.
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

class GroundPlane(
  entity: SceneEntity,
) : RenderableComponent(entity) {

  val groundMaterial: Material
  val materialInstance: MaterialInstance
  val vertexBuffer: VertexBuffer
  val indexBuffer: IndexBuffer

  init {
    val assetManager = context.assets

    // Reads the compiled material file into memory and wraps it, so Material.Builder can take the
    // byte count from remaining().
    val buffer =
      assetManager.open("materials/groundplane.filamat").use {
        val buffer = ByteArray(it.available())
        it.read(buffer)
        ByteBuffer.wrap(buffer)
      }
    groundMaterial = Material.Builder().payload(buffer, buffer.remaining()).build(engine)
    materialInstance = groundMaterial.createInstance().apply {
      setParameter("strength", 0.65f)
    }

    // Vertices sit at plus or minus 1 in x and z, giving a quad 2 units wide.
    val HALF = 1.0f
    // Each vertex interleaves 3 position floats and then 4 tangent-frame floats: the stride is 7 *
    // 4 = 28 bytes, and tangents start at byte 12.
    vertexBuffer =
      VertexBuffer.Builder().bufferCount(1).let {
        it.vertexCount(4)
          .attribute(
            VertexBuffer.VertexAttribute.POSITION,
            0,
            VertexBuffer.AttributeType.FLOAT3,
            0,
            (3 + 4) * Float.SIZE_BYTES)
          .attribute(
            VertexBuffer.VertexAttribute.TANGENTS,
            0,
            VertexBuffer.AttributeType.FLOAT4,
            3 * Float.SIZE_BYTES,
            (3 + 4) * Float.SIZE_BYTES)
          .normalized(VertexBuffer.VertexAttribute.TANGENTS)
          .build(engine)
          .apply {

            // Build a quaternion from the normal (ground) direction. This is making the assumption
            // that
            // the ground is a plane at y = 0 facing up.
            val groundNormal = floatArrayOf(0.0f, 1.0f, 0.0f)
            val groundTangent = floatArrayOf(1.0f, 0.0f, 0.0f)
            val groundBitangent = floatArrayOf(0.0f, 0.0f, 1.0f)
            // Receives the tangent frame packed as a quaternion, and that one value serves all
            // four vertices because the plane is flat.
            val tbn = FloatArray(4)
            MathUtils.packTangentFrame(
              groundTangent[0],
              groundTangent[1],
              groundTangent[2],
              groundBitangent[0],
              groundBitangent[1],
              groundBitangent[2],
              groundNormal[0],
              groundNormal[1],
              groundNormal[2],
              tbn)

            // 4 vertices * 28 bytes = 112 bytes, written corner by corner around the square in the
            // order the index list expects.
            val vertexData =
              ByteBuffer.allocate(vertexCount * (3 + 4) * Float.SIZE_BYTES).apply {
                // Filament reads the bytes as they are, so they must be in the device's native
                // byte order.
                order(ByteOrder.nativeOrder())
                putFloat(-HALF)
                putFloat(0.0f)
                putFloat(-HALF)
                tbn.forEach { putFloat(it) }
                putFloat(-HALF)
                putFloat(0.0f)
                putFloat(HALF)
                tbn.forEach { putFloat(it) }
                putFloat(HALF)
                putFloat(0.0f)
                putFloat(HALF)
                tbn.forEach { putFloat(it) }
                putFloat(HALF)
                putFloat(0.0f)
                putFloat(-HALF)
                tbn.forEach { putFloat(it) }
              }
            // flip() sets the limit to the 112 bytes written and the position back to 0, so the
            // upload starts at the first vertex.
            setBufferAt(engine, 0, vertexData.apply { flip() })
          }
      }

    indexBuffer =
      IndexBuffer.Builder()
        .indexCount(6)
        .bufferType(IndexBuffer.Builder.IndexType.USHORT)
        .build(engine)
        .apply {
          val indexData =
            ByteBuffer.allocate(6 * Short.SIZE_BYTES).apply {
              order(ByteOrder.nativeOrder())
              // Two triangles share the diagonal from vertex 0 to vertex 2: (0, 1, 2) and (2, 3,
              // 0).
              putShort(0)
              putShort(1)
              putShort(2)
              putShort(2)
              putShort(3)
              putShort(0)
            }
          setBuffer(engine, indexData.apply { flip() })
        }
  }

  override fun onDestroy() {
   engine.destroyIndexBuffer(indexBuffer)
    engine.destroyVertexBuffer(vertexBuffer)
    // The instance is released before the material it was created from.
    engine.destroyMaterialInstance((materialInstance))
    engine.destroyMaterial(groundMaterial)
  }

  override fun onAttach() {
    val builder = RenderableManager.Builder(1)

      // Bounding box of the ground plane. The geometry lies in the local frame y = 0 and
      // faces up (+y), so the xz extents and the translation offset are what matter here.
      val groundCuller = Box(0.0f, 0.0f, 0.0f, 1.0f, 0.0001f, 1.0f)
      builder.boundingBox(groundCuller)
      builder.material(0, materialInstance)
      builder.geometry(
        0, RenderableManager.PrimitiveType.TRIANGLES, vertexBuffer, indexBuffer, 0, 6)
      builder.culling(false)

      // We don't want to cast shadows from the ground plane
      builder.castShadows(false)
      builder.receiveShadows(true)
      // Attaches the renderable component to this entity's id, which onDetach later destroys.
      builder.build(engine, entity.entityId)
    updateLayerMask()
  }

  override fun onDetach() {
    renderableManager.destroy(entity.entityId)
  }
}

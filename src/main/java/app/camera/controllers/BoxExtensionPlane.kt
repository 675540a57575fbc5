package app.camera.controllers

import app.graphics.util.VertexEnums
import app.scene.ecs.SceneEntity
import com.google.android.filament.IndexBuffer
import com.google.android.filament.Material
import com.google.android.filament.MaterialInstance
import com.google.android.filament.MathUtils
import com.google.android.filament.RenderableManager
import com.google.android.filament.VertexBuffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Draws a flat square spanning -1..1 in x and z at y = 0, with its own material, vertex buffer and
 * index buffer.
 */
class BoxExtensionPlane(entity: SceneEntity) : RenderableComponent(entity) {
  val material: Material
  val materialInstance: MaterialInstance

  val vertexBuffer: VertexBuffer
  val indexBuffer: IndexBuffer

  init {
    val mat = context.assets.open("materials/boxextensionplane.filamat")
    val buffer = ByteArray(mat.available())
    mat.read(buffer)
    val byteBuffer = ByteBuffer.wrap(buffer)
    // A zero native handle means the build failed, so this throws instead of wrapping an empty
    // handle.
    material =
      Material(
        Material.nBuilderBuild(engine.nativeObject, byteBuffer, byteBuffer.remaining())
          .takeIf { it != 0L }
          ?: throw IllegalStateException("Couldn't create Material"))
    materialInstance = material.createInstance()

    // one interleaved buffer: 3 floats of position followed by 4 floats of packed tangent frame per vertex
    val vertexBuilder = VertexBuffer.nCreateBuilder().also { i.h.a.b.l_2(it) }
    VertexBuffer.nBuilderBufferCount(vertexBuilder, 1)
    VertexBuffer.nBuilderVertexCount(vertexBuilder, 4)
    // Stride is 7 * 4 = 28 bytes per vertex; the second attribute starts 3 * 4 = 12 bytes in.
    VertexBuffer.nBuilderAttribute(
      vertexBuilder,
      VertexEnums.code(1),
      0,
      VertexEnums.code(21),
      0,
      7 * 4)
    VertexBuffer.nBuilderAttribute(
      vertexBuilder,
      VertexEnums.code(2),
      0,
      VertexEnums.code(22),
      3 * 4,
      7 * 4)
    VertexBuffer.nBuilderNormalized(vertexBuilder, 1, true)
    vertexBuffer =
      VertexBuffer.nBuilderBuild(vertexBuilder, engine.nativeObject)
        .takeIf { it != 0L }
        ?.let { VertexBuffer(it, null) } ?: throw IllegalStateException("Couldn't create VertexBuffer")
    // Tangent +X, bitangent +Z and normal +Y give one quaternion that all four vertices share,
    // because the plane is flat.
    val rotation = floatArrayOf(0f, 0f, 0f, 0f)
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
    // 4 vertices * 28 bytes = 112 bytes, in native byte order because the bytes are passed to the
    // engine as they are.
    val vertices = ByteBuffer.allocate(vertexBuffer.vertexCount * 7 * 4).order(ByteOrder.nativeOrder())
    // The corners go around the square, so indices 0-1-2 and 2-3-0 form its two triangles.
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
    // flip() sets position 0 and limit 112, so exactly the written bytes are uploaded.
    vertexBuffer.setBufferAt(engine, 0, vertices.flip())

    val indexBuilder = IndexBuffer.nCreateBuilder().also { i.h.a.b.e(it) }
    IndexBuffer.nBuilderIndexCount(indexBuilder, 6)
    IndexBuffer.nBuilderBufferType(indexBuilder, 0)
    indexBuffer =
      IndexBuffer.nBuilderBuild(indexBuilder, engine.nativeObject)
        .takeIf { it != 0L }
        ?.let { IndexBuffer(it, null) } ?: throw IllegalStateException("Couldn't create IndexBuffer")
    // Six 16-bit indices, so 6 * 2 = 12 bytes.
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
    // The material instance is released before the material it was created from.
    engine.c(indexBuffer)
    engine.h(vertexBuffer)
    engine.e(materialInstance)
    engine.d(material)
  }

  override fun onAttach() {
    val builder = RenderableManager.nCreateBuilder(1).also { i.h.a.b.h_2(it) }
    val box = i.h.a.b.b_2(0f, 0f, 0f, 1f, 0.0001f, 1f)
    RenderableManager.nBuilderBoundingBox(builder, box.a[0], box.a[1], box.a[2], box.b[0], box.b[1], box.b[2])
    RenderableManager.nBuilderMaterial(builder, 0, materialInstance.nativeObject)
    RenderableManager.nBuilderGeometry(
      builder,
      0,
      4,
      vertexBuffer.nativeObject,
      indexBuffer.nativeObject,
      0,
      6)
    // With culling off, the bounding box does not decide visibility.
    RenderableManager.nBuilderCulling(builder, false)
    RenderableManager.nBuilderReceiveShadows(builder, false)
    RenderableManager.nBuilderCastShadows(builder, true)
    if (!RenderableManager.nBuilderBuild(builder, engine.nativeObject, entity.entityId)) {
      throw IllegalStateException("Couldn't create Renderable component for entity ${entity.entityId}, see log.")
    }
    // Runs only after the renderable has been built for this entity.
    updateLayerMask()
  }

  override fun onDetach() {
    // Only the renderable is removed; the buffers and material stay until onDestroy, so a later
    // onAttach can reuse them.
    RenderableManager.nDestroy(renderableManager.a, entity.entityId)
  }
}

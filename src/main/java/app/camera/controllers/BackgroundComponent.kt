/*
 * Builds a full-screen textured quad for Filament: it loads a compiled material from the app
 * assets, binds an external-sampler texture to the material's "videoTexture" parameter, and fills
 * a four-vertex, six-index buffer pair. The constructor allocates all engine objects, onAttach
 * turns them into a renderable on the entity and applies the RenderableComponent layer mask,
 * onDetach removes only that renderable, and onDestroy frees everything. The size, stream and
 * surfaceTexture fields are mutable state; the only place this class touches stream is clearing it
 * in onDestroy.
 */
package app.camera.controllers

import android.graphics.SurfaceTexture
import android.util.Size
import app.scene.ecs.SceneEntity
import com.google.android.filament.IndexBuffer
import com.google.android.filament.Material
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager
import com.google.android.filament.Stream
import com.google.android.filament.Texture
import com.google.android.filament.TextureSampler
import com.google.android.filament.VertexBuffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

class BackgroundComponent(entity: SceneEntity) : RenderableComponent(entity) {
    val material: Material
    val texture: Texture
    val materialInstance: MaterialInstance
    val vertexBuffer: VertexBuffer
    val indexBuffer: IndexBuffer

    var size = Size(1, 1)
    var stream: Stream? = null
    val streamTexture get() = stream
    var surfaceTexture: SurfaceTexture? = null

    init {
        // The whole asset is copied into an array sized by available() while the stream is open;
        // the payload length handed to the builder is the wrapped array's full length.
        val buffer = context.assets.open("materials/background.filamat").use { source ->
            ByteArray(source.available()).also { source.read(it) }
        }
        val byteBuffer = ByteBuffer.wrap(buffer)
        material = Material.Builder()
            .payload(byteBuffer, byteBuffer.remaining())
            .build(engine)

        // An external sampler means the shader samples an external image source rather than pixels
        // uploaded with setImage.
        texture = Texture.Builder()
            .sampler(Texture.Sampler.SAMPLER_EXTERNAL)
            .format(Texture.InternalFormat.RGB8)
            .build(engine)

        materialInstance = material.createInstance()
        // Parameter names must match those declared in background.filamat; linear filtering with
        // clamp-to-edge stops the edges from wrapping onto the opposite side.
        materialInstance.setParameter(
            "videoTexture",
            texture,
            TextureSampler(
                TextureSampler.MinFilter.LINEAR,
                TextureSampler.MagFilter.LINEAR,
                TextureSampler.WrapMode.CLAMP_TO_EDGE
            )
        )
        // identity texture transform
        materialInstance.setParameter(
            "textureTransform",
            MaterialInstance.FloatElement.MAT4,
            floatArrayOf(
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
            ),
            0,
            1
        )

        val vertexCount = 4
        // Both attributes are interleaved in buffer 0 with a 24-byte stride: FLOAT4 position at
        // offset 0 (16 bytes), then FLOAT2 UV at offset 16, so vertex 2 starts at byte 48 and its
        // UV at byte 64.
        vertexBuffer = VertexBuffer.Builder()
            .bufferCount(1)
            .vertexCount(vertexCount)
            .attribute(
                VertexBuffer.VertexAttribute.POSITION,
                0,
                VertexBuffer.AttributeType.FLOAT4,
                0,
                24
            )
            .attribute(
                VertexBuffer.VertexAttribute.UV0,
                0,
                VertexBuffer.AttributeType.FLOAT2,
                16,
                24
            )
            .build(engine)

        // 4 vertices × 6 floats × 4 bytes = 96 bytes, in native order because the engine reads the
        // raw bytes.
        val dataToBeWritten = ByteBuffer.allocate(vertexCount * 6 * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())

        dataToBeWritten
            //  x     y    z    w   u   v
            .putFloat(-1f)
            .putFloat(-1f)
            .putFloat(1f)
            .putFloat(1f)
            .putFloat(0.0f) // uv    , bottom-left
            .putFloat(0.0f)

            //  x     y    z    w   u   v
            .putFloat(1f)
            .putFloat(-1f)
            .putFloat(1f)
            .putFloat(1f)
            .putFloat(1.0f) // uv    , bottom-right
            .putFloat(0.0f)

            //  x     y    z    w   u   v
            .putFloat(-1f)
            .putFloat(1f)
            .putFloat(1f)
            .putFloat(1f)
            .putFloat(0.0f) // uv    , top-left
            .putFloat(1.0f)

            //  x     y     z    w   u   v
            .putFloat(1f)
            .putFloat(1f)
            .putFloat(1f)
            .putFloat(1f)
            .putFloat(1.0f) // uv    , top-right
            .putFloat(1.0f)

        // flip() sets the limit to the 96 written bytes and rewinds to 0; without it the buffer
        // would have nothing remaining to upload.
        vertexBuffer.setBufferAt(engine, 0, dataToBeWritten.flip())
        val indexCount = 6

        // Six unsigned-short indices describe two triangles.
        indexBuffer = IndexBuffer.Builder()
            .indexCount(indexCount)
            .bufferType(IndexBuffer.Builder.IndexType.USHORT)
            .build(engine)

        // Triangles (0,1,2) and (3,2,1) share the edge between bottom-right and top-left; both
        // wind counter-clockwise in x/y, e.g. (-1,-1)→(1,-1)→(-1,1).
        indexBuffer.setBuffer(
            engine,
            ByteBuffer.allocate(indexCount * Short.SIZE_BYTES)
                .order(ByteOrder.nativeOrder())
                .putShort(0)
                .putShort(1)
                .putShort(2)
                .putShort(3)
                .putShort(2)
                .putShort(1)
                .flip()
        )
    }

    /**
     * The material instance is released before the material it was created from; the stream is
     * destroyed only when present, and clearing the field keeps a repeat call from destroying it
     * twice.
     */
    override fun onDestroy() {
        engine.destroyIndexBuffer(indexBuffer)
        engine.destroyVertexBuffer(vertexBuffer)
        engine.destroyTexture(texture)
        engine.destroyMaterialInstance(materialInstance)
        engine.destroyMaterial(material)
        stream?.run {
            engine.destroyStream(this)
            stream = null
        }
    }

    override fun onAttach() {
        // One primitive drawing indices 0 to 6 of the quad; culling is off so the renderable is
        // never dropped by frustum culling, and shadows are disabled both ways.
        RenderableManager.Builder(1)
            .geometry(
                0,
                RenderableManager.PrimitiveType.TRIANGLES,
                vertexBuffer,
                indexBuffer,
                0,
                6
            )
            .material(0, materialInstance)
            .receiveShadows(false)
            .castShadows(false)
            .culling(false)
            .build(engine, entity.entityId)
        // Must follow build, because updateLayerMask looks up the renderable instance that build
        // creates.
        updateLayerMask()
    }

    override fun onDetach() {
        // Only the renderable is removed; buffers, texture and material stay alive so the
        // component can attach again until onDestroy.
        renderableManager.destroy(entity.entityId)
    }
}

/*
 * Wraps a BackgroundComponent and feeds a SurfaceTexture into its texture. bindSurface returns
 * early when the source and size are unchanged. Otherwise it records the new source and size,
 * destroys any previous stream, and builds a new Filament Stream at the given dimensions. That
 * stream becomes the texture's external stream.
 */
package app.scene.nodes

import android.graphics.SurfaceTexture
import android.util.Size
import app.camera.controllers.BackgroundComponent
import app.scene.ecs.FilamentContext
import app.scene.ecs.SceneEntity
import com.google.android.filament.Stream

class SurfaceTextureNode(context: FilamentContext
): SceneEntity(context) {
    val streamTexture: BackgroundComponent
    val streamHolder get() = streamTexture
    init {
        val component = BackgroundComponent(this)
        addComponent(component)
        streamTexture = component
    }

    fun bindSurface(source: SurfaceTexture, width: Int, height: Int) {
        // Check if anything changed before bothering to set up a new stream and texture
        if (source == streamTexture.surfaceTexture && width == streamTexture.size.width && height == streamTexture.size.height) return

        streamTexture.surfaceTexture = source
        streamTexture.size = Size(width, height)
        // Only one stream is kept per component; the old one is destroyed and cleared before its
        // replacement is built.
        streamTexture.stream?.run {
            streamTexture.engine.destroyStream(this)
            streamTexture.stream = null
        }

        val stream = Stream.Builder()
            .stream(source)
            .width(width)
            .height(height)
            .build(streamTexture.engine)

        // The texture takes the new stream before the component stores it, so the next bindSurface
        // can destroy it.
        streamTexture.texture.setExternalStream(streamTexture.engine, stream)
        streamTexture.stream = stream
    }
}

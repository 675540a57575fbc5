package app.scene.ecs

import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame

/**
 * Frame-ref monitor that wakes threads waiting on a texture buffer once it is
 * destroyed.
 */
class TextureBufferMonitor : SurfaceTextureHelper.FrameRefMonitor {
    override fun onRetainBuffer(buffer: VideoFrame.TextureBuffer) {}

    override fun onReleaseBuffer(buffer: VideoFrame.TextureBuffer) {}

    override fun onNewBuffer(buffer: VideoFrame.TextureBuffer) {}

    /**
     * Waiters must synchronize on this same buffer object and wait(); notifyAll wakes every one of
     * them.
     */
    override fun onDestroyBuffer(buffer: VideoFrame.TextureBuffer) {
        synchronized(buffer) {
            (buffer as Object).notifyAll()
        }
    }
}

package app.scene.ecs

import org.webrtc.VideoFrame

/**
 * Runs on the renderer's thread before [frame] is drawn there: waits for the scene's last queued
 * fence, so the frame holds the finished scene.
 */
class FrameRenderTask(private val frame: VideoFrame) : Runnable {
    override fun run() {
        FencePool.drainFences()
    }
}

/*
 * VideoSink that, for each WebRTC frame, queues a FrameRenderTask on the view's renderer through
 * the reflected method. It then hands the frame to that renderer and to the view's video capturer.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

internal class FrameForwarder(private val view: RecordableSurfaceView) : VideoSink {
    override fun onFrame(frame: VideoFrame) {
        synchronized(frame.buffer) {
            val eglRenderer = view.eglRenderer
            val task = FrameRenderTask(frame)
            // If reflection found no method, the value is null and no task is queued.
            eglRenderer.postToRenderThreadMethod.value?.invoke(eglRenderer, task)
            view.eglRenderer.onFrame(frame)
            (view.videoCapturer as VideoSink).onFrame(frame)
        }
    }
}

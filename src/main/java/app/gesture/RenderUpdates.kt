package app.gesture

import com.google.mediapipe.framework.TextureFrame

/** On the main thread: hands the render thread's new output size to the size listeners. */
class OutputSizeUpdate(private val owner: BoxTrackingRenderer, private val thread: BoxTrackingRenderer.RenderThread) : Runnable {
    override fun run() {
        owner.fireEvent(BoxTrackingRenderer.SurfaceSizeEvent(thread.outputSize))
    }
}

/** On the render thread: the surface size changed, so the crop transform is redone. */
class SurfaceSizeUpdate(private val thread: BoxTrackingRenderer.RenderThread) : Runnable {
    override fun run() = thread.updateTransform()
}

/** On the render thread: the camera frame size changed, so the crop transform is redone. */
class FrameSizeUpdate(private val thread: BoxTrackingRenderer.RenderThread) : Runnable {
    override fun run() = thread.updateTransform()
}

/**
 * On the render thread: the camera frame is ready for the scene ([drawn]); it is released once the
 * scene has been drawn over it ([rendered]).
 */
class FrameUpdate(
    private val owner: BoxTrackingRenderer,
    private val frame: TextureFrame,
    private val drawn: BoxTrackingRenderer.Latch,
    private val rendered: BoxTrackingRenderer.Latch,
) : Runnable {
    override fun run() {
        drawn.signal()
        rendered.await()
        frame.release()
    }
}

/**
 * On the main thread: once the camera frame is ready, the tracked boxes report their new place, the
 * frame listeners and then the scene draw, and the render thread may release the frame.
 */
class DrawUpdate(
    private val owner: BoxTrackingRenderer,
    private val frameData: BoxTrackingRenderer.FrameData,
    private val drawn: BoxTrackingRenderer.Latch,
    private val rendered: BoxTrackingRenderer.Latch,
) : Runnable {
    override fun run() {
        drawn.await()
        try {
            frameData.boxes.forEach { it.fireEvent(BoxTrackingRenderer.TrackedBox.Key()) }
            owner.fireEvent(BoxTrackingRenderer.FrameEvent(frameData))
            owner.fireEvent(BoxTrackingRenderer.DrawEvent(frameData))
        } finally {
            rendered.signal()
        }
    }
}

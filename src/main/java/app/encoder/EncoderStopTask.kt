package app.encoder

import s.a.a.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class EncoderStopTask(private val session: VideoFileRenderer, private val continuation: Continuation<Unit>): Runnable {
    override fun run() {
        try {
            val videoEncoder = session.videoEncoder
            videoEncoder?: return

            // The codec is flushed, stopped and then released, in this order; the drawers are
            // freed only after it.
            videoEncoder.flush()
            videoEncoder.stop()
            videoEncoder.release()
            session.drawer.release()
            session.watermarkDrawer.release()
            session.frameDrawer.release()
            d.a("videoReleased")
            continuation.resume(Unit)
        } catch (e: Exception) {
            // Any failure reaches the awaiting caller instead of being lost on this thread.
            continuation.resumeWithException(e)
        }
    }
}

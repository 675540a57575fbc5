/*
 * Runnable that flushes, stops and releases the session's video encoder and its three drawers,
 * then resumes the suspended caller. Any exception thrown along the way resumes the caller with
 * that exception instead.
 */
package app.encoder

import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class EncoderStopTask(private val session: VideoFileRenderer, private val continuation: Continuation<Unit>): Runnable {
    override fun run() {
        try {
            val videoEncoder = session.videoEncoder
            // With no encoder there is nothing to release, so the caller resumes at once and no
            // drawer is touched.
            videoEncoder?: return continuation.resume(Unit)

            videoEncoder.flush()
            videoEncoder.stop()
            videoEncoder.release()
            session.drawer.release()
            session.watermarkDrawer.release()
            session.frameDrawer.release()
            Timber.d("videoReleased")
            continuation.resume(Unit)
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}

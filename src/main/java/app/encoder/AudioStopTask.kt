/*
 * Runnable that ends a recording session by stopping the muxer if no track is pending, releasing
 * it, quitting the IO thread and resuming the caller.
 */
package app.encoder

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AudioStopTask(private val session: VideoFileRenderer, private val continuation: Continuation<Unit>) : Runnable {
    override fun run() {
        if (session.pendingTrackCount == 0) session.muxer.stop()
        session.muxer.release()
        session.ioThread.quitSafely()
        continuation.resume(Unit)
    }
}

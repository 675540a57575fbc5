/*
 * Releases the renderer's audio encoder on whichever thread runs this task, then resumes the
 * waiting coroutine, or resumes it with the exception if any step throws.
 */
package app.encoder

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class AudioReleaseTask(private val renderer: VideoFileRenderer,
                       private val continuation: Continuation<Unit>
): Runnable {

    override fun run() {
        try {
            renderer.run {
                // With no audio encoder nothing is released, but the continuation still resumes.
                audioEncoder?.run {
                    flush()
                    stop()
                    release()
                }
                Timber.d("audioReleased")
                continuation.resume(Unit)
            }
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}

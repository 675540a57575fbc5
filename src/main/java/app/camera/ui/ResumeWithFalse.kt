/*
 * Callback that resumes a suspended Boolean continuation with false when invoked.
 */
package app.camera.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeWithFalse(
    private val continuation: Continuation<Boolean>
) : () -> Unit {

    override fun invoke() {
        continuation.resume(false)
    }
}

/*
 * Wraps a continuation so calling this object resumes the waiting coroutine with true.
 */
package app.camera.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeWithTrue(private val con: Continuation<Boolean>) : () -> Unit {
    override fun invoke() {
        con.resume(true)
    }
}

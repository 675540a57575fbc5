/*
 * Resumes the waiting coroutine with the accept result; a continuation resumes only once, so a
 * second call throws.
 */
package app.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PolicyResultHandler(private val continuation: Continuation<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        continuation.resume(accepted)
    }
}

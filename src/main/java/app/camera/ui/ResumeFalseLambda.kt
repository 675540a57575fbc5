/*
 * Resumes the held continuation with false. It must run at most once, because a continuation
 * resumes once.
 */
package app.camera.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@Suppress("ClassName")
internal class ResumeFalseLambda(private val continuation: Continuation<Boolean>) :
    () -> Unit {
    override fun invoke() {
        continuation.resume(false)
    }
}

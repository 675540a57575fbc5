/*
 * Wraps a coroutine scope as a no-argument action that cancels that scope.
 */
package app.gallery.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class CancelJobAction(private val job: CoroutineScope) : (() -> Unit)
{
    override fun invoke() { job.cancel() }
}

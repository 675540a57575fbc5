/*
 * Collects trackingLostState into a VisibilityCollector until the calling coroutine is cancelled
 * or the flow ends; the scope is unused.
 */
package app.camera.ui

import kotlinx.coroutines.CoroutineScope

class VisibilityCoroutine(
    private val fragment: CameraControlFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.trackingLostState.collect(VisibilityCollector(fragment))
    }
}

/*
 * Collects buttonStateFlow into a RecordingStateCollector until the calling coroutine is cancelled
 * or the flow ends; the scope is unused.
 */
package app.camera.ui

import kotlinx.coroutines.CoroutineScope

class RecordingStateCoroutine(
    private val fragment: CameraControlFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.buttonStateFlow.collect(RecordingStateCollector(fragment))
    }
}

/*
 * Collects showActionSwitch until the calling coroutine is cancelled, passing each value to one
 * ActionSwitchFunction; the scope is unused.
 */
package app.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class ActionSwitchCoroutine(
    private val fragment: CameraControlFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.showActionSwitch.collect(ActionSwitchFunction(fragment))
    }
}

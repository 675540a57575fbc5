package app.camera.ui

import c.a.a.a.v0.m.k1.M
import kotlinx.coroutines.CoroutineScope

class ActionSwitchCoroutine(
    private val fragment: CameraControlFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands showActionSwitch values to ActionSwitchFunction.
        fragment.viewModel.showActionSwitch.M(ActionSwitchFunction(fragment))
    }
}

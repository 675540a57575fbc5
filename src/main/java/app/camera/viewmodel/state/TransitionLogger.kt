/*
 * Listens to the camera state machine's transitions. A valid transition is logged by state class
 * names, then published by casting the view model's cameraState to MutableStateFlow and setting
 * its value. Any other transition throws.
 */
package app.camera.viewmodel.state

import com.tinder.StateMachine
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class TransitionLogger(private val viewModel: ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
) : (StateMachine.Transition<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState, ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent, *>) -> Unit {
    override fun invoke(transition: StateMachine.Transition<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState, ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent, *>) {
        // A transition is invalid when the current state has no handler for the event, for example
        // a TapEvent while in ReadyState.
        if (transition is StateMachine.Transition.Valid) {
            Timber.d("Transiting from ${transition.fromState.javaClass.simpleName} to " + "${transition.toState.javaClass.simpleName}")
            (viewModel.cameraState as MutableStateFlow<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState>).value = transition.toState
        } else {
            // error() throws IllegalStateException, naming the source state and the event class.
            // The state flow is left unchanged.
            error("Trying to convert from ${transition.fromState.javaClass.simpleName}" + " with event " +
                    "${transition.event.javaClass.simpleName} but it's illegal")
        }
    }

}

/*
 * Sets the LoadingState handlers for the camera state machine: ReleaseEvent moves on to
 * ReadyState, and LongPressEvent keeps the machine in LoadingState.
 */
package app.camera.viewmodel.state

import com.tinder.StateMachine

val CameraStateGraph: StateMachine.GraphBuilder<
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState,
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent,
        *
        >.StateDefinitionBuilder<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.LoadingState>.() -> Unit = {
    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.ReleaseEvent> {
        // This is the only shown path that leaves LoadingState.
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.ReadyState)
    }

    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.LongPressEvent> {
        // Moving to the current state still counts as a valid transition, so no error is raised.
        // Setting an equal value on a StateFlow emits nothing new.
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.LoadingState)
    }
}

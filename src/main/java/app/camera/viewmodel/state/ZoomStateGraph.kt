/*
 * Sets the RecordingState handlers for the camera state machine: LongPressEvent goes back to
 * LoadingState, and TransitionEvent moves to ErrorState.
 */
package app.camera.viewmodel.state

import com.tinder.StateMachine

val ZoomStateGraph: StateMachine.GraphBuilder<
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState,
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent,
        *
        >.StateDefinitionBuilder<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.RecordingState>.() -> Unit = {
    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.LongPressEvent> {
        // Each handler targets a fixed state and declares no side effect.
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.LoadingState)
    }

    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.TransitionEvent> {
        // From ErrorState, a ResetEvent brings the machine back to RecordingState.
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.ErrorState)
    }
}

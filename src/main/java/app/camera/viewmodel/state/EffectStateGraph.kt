/*
 * Sets the ErrorState handlers for the camera state machine: LongPressEvent goes to LoadingState,
 * and ResetEvent goes to RecordingState rather than back to IdleState.
 */
package app.camera.viewmodel.state

import com.tinder.StateMachine

val EffectStateGraph: StateMachine.GraphBuilder<
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState,
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent,
        *
        >.StateDefinitionBuilder<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.ErrorState>.() -> Unit = {
    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.LongPressEvent> {
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.LoadingState)
    }

    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.ResetEvent> {
        // With ZoomStateGraph this forms a loop: TransitionEvent takes RecordingState to
        // ErrorState, and ResetEvent brings it back.
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.RecordingState)
    }
}

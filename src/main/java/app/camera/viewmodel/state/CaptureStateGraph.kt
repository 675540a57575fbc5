/*
 * Sets the ReadyState handlers for the camera state machine: TrackingLostEvent moves to
 * RecordingState, and LongPressEvent goes back to LoadingState.
 */
package app.camera.viewmodel.state

import com.tinder.StateMachine

val CaptureStateGraph: StateMachine.GraphBuilder<
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState,
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent,
        *
        >.StateDefinitionBuilder<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.ReadyState>.() -> Unit = {
    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.TrackingLostEvent> {
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.RecordingState)
    }

    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.LongPressEvent> {
        // In the shown graphs, LongPressEvent leads to LoadingState from every defined state
        // except IdleState.
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.LoadingState)
    }
}

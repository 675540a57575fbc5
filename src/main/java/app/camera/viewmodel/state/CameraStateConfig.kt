/*
 * Sets the IdleState handlers for the camera state machine: a TapEvent moves to LoadingState. The
 * lambda takes effect only when a graph builder applies it to IdleState.
 */
package app.camera.viewmodel.state

import com.tinder.StateMachine

val CameraStateConfig: StateMachine.GraphBuilder<
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState,
        ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent,
        *
        >.StateDefinitionBuilder<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.IdleState>.() -> Unit = {
    on<ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraEvent.TapEvent> {
        // The transition carries no side effect, so listeners such as TransitionLogger do all the
        // work.
        transitionTo(ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraState.LoadingState)
    }
}

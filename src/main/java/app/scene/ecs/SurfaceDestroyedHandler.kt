/*
 * Supplies the stopped state's rule for a destroyed surface: the machine moves to ReadyState.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import com.tinder.StateMachine

internal class SurfaceDestroyedHandler(
    private val bindingState: StateMachine.GraphBuilder<SurfaceState, SurfaceAction, Any>.StateDefinitionBuilder<SurfaceState.StoppedState>
) :
    (SurfaceState.StoppedState, SurfaceAction.SurfaceDestroyedAction) -> StateMachine.Graph.State.TransitionTo<SurfaceState, Any> {

    /**
     * transitionTo needs the builder as receiver, so the call sits inside with(bindingState). That
     * builder must be the stopped state's.
     */
    override fun invoke(state: SurfaceState.StoppedState, action: SurfaceAction.SurfaceDestroyedAction): StateMachine.Graph.State.TransitionTo<SurfaceState, Any> =
        with(bindingState) { state.transitionTo(SurfaceState.ReadyState) }
}

/*
 * Supplies the stopped state's rule for a surface change: the machine keeps its current state.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import com.tinder.StateMachine

internal class SurfaceChangedHandler(
    private val bindingState: StateMachine.GraphBuilder<SurfaceState, SurfaceAction, Any>.StateDefinitionBuilder<SurfaceState.StoppedState>
) :
    (SurfaceState.StoppedState, SurfaceAction.SurfaceChangedAction) -> StateMachine.Graph.State.TransitionTo<SurfaceState, Any> {

    /**
     * dontTransition is a builder member, hence with(bindingState). The receiver state is returned
     * as the target.
     */
    override fun invoke(state: SurfaceState.StoppedState, action: SurfaceAction.SurfaceChangedAction): StateMachine.Graph.State.TransitionTo<SurfaceState, Any> =
        with(bindingState) { state.dontTransition() }
}

/*
 * Supplies the stopped state's StopAction rule, which moves the machine to RenderingState.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import com.tinder.StateMachine

internal class ReadyToFrameHandler(
    private val bindingState: StateMachine.GraphBuilder<SurfaceState, SurfaceAction, Any>.StateDefinitionBuilder<SurfaceState.StoppedState>
) :
    (SurfaceState.StoppedState, SurfaceAction.StopAction) -> StateMachine.Graph.State.TransitionTo<SurfaceState, Any> {

    /**
     * transitionTo is a member of the definition builder, so it is reachable only inside
     * with(bindingState). That builder must be the stopped state's.
     */
    override fun invoke(state: SurfaceState.StoppedState, action: SurfaceAction.StopAction): StateMachine.Graph.State.TransitionTo<SurfaceState, Any> =
        with(bindingState) { state.transitionTo(SurfaceState.RenderingState) }
}

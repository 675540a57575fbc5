/*
 * Registers the idle state's event rules as a reusable function object. Its type matches the block
 * the Tinder graph builder runs for one state, so invoking it adds both rules to the given
 * builder.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import com.tinder.StateMachine

/**
 * Transitions out of [SurfaceState.IdleState]: to [SurfaceState.RenderingState]
 * once the surface is created, to [SurfaceState.ReadyState] on stop.
 */
internal object BindStateGraph :
    (StateMachine.GraphBuilder<SurfaceState, SurfaceAction, *>.StateDefinitionBuilder<SurfaceState.IdleState>) -> Unit {

    override fun invoke(
        builder: StateMachine.GraphBuilder<SurfaceState, SurfaceAction, *>.StateDefinitionBuilder<SurfaceState.IdleState>
    ) {
        // with makes the builder the receiver, so on and transitionTo resolve to its members.
        with(builder) {
            on<SurfaceAction.SurfaceCreatedAction> {
                transitionTo(SurfaceState.RenderingState)
            }
            on<SurfaceAction.StopAction> {
                transitionTo(SurfaceState.ReadyState)
            }
        }
    }
}

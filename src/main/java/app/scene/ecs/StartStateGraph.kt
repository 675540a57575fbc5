/*
 * Registers the ready state's rules for the machine. SurfaceCreatedAction leads to StoppedState
 * and StopAction to IdleState.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import com.tinder.StateMachine

internal object StartStateGraph :
    (StateMachine.GraphBuilder<SurfaceState, SurfaceAction, *>.StateDefinitionBuilder<SurfaceState.ReadyState>) -> Unit {

    override fun invoke(
        builder: StateMachine.GraphBuilder<SurfaceState, SurfaceAction, *>.StateDefinitionBuilder<SurfaceState.ReadyState>
    ) {
        with(builder) {
            // Actions with no rule here, such as SurfaceChangedAction or SurfaceDestroyedAction,
            // get no transition from this state.
            on<SurfaceAction.SurfaceCreatedAction> {
                transitionTo(SurfaceState.StoppedState)
            }
            on<SurfaceAction.StopAction> {
                transitionTo(SurfaceState.IdleState)
            }
        }
    }
}

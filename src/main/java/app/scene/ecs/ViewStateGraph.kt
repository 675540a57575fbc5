/*
 * Defines the rendering state's rules for one view. StopAction leads to StoppedState, a destroyed
 * surface leads to IdleState, and a size change keeps the state. It also attaches enter and exit
 * hooks built from the view.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import com.tinder.StateMachine
import unnamed.SurfaceLifecycleAction

internal class ViewStateGraph(private val view: RecordableSurfaceView) :
    (StateMachine.GraphBuilder<SurfaceState, SurfaceAction, *>.StateDefinitionBuilder<SurfaceState.RenderingState>) -> Unit {

    override fun invoke(
        builder: StateMachine.GraphBuilder<SurfaceState, SurfaceAction, *>.StateDefinitionBuilder<SurfaceState.RenderingState>
    ) {
        with(builder) {
            on<SurfaceAction.StopAction> {
                transitionTo(SurfaceState.StoppedState)
            }
            on<SurfaceAction.SurfaceChangedAction> {
                dontTransition()
            }
            on<SurfaceAction.SurfaceDestroyedAction> {
                transitionTo(SurfaceState.IdleState)
            }

            // The enter and exit hooks differ only in their first argument.
            onEnter(SurfaceLifecycleAction(0, view))
            onExit(SurfaceLifecycleAction(1, view))
        }
    }
}

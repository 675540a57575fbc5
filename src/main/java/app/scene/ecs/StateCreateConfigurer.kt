/*
 * Builds the RecordableSurfaceView state graph for a Tinder StateMachine. The Idle, Ready and
 * Rendering states take their transitions from separate graph objects, while the Stopped state is
 * built inline. The machine starts in IdleState, and every transition goes through
 * TransitionLogger.
 */
package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView
import com.tinder.StateMachine

internal class StateCreateConfigurer(private val view: RecordableSurfaceView) :
    (StateMachine.GraphBuilder<RecordableSurfaceView.SurfaceState, RecordableSurfaceView.SurfaceAction, Any>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<RecordableSurfaceView.SurfaceState, RecordableSurfaceView.SurfaceAction, Any>) {
        // Matcher.any matches by class, so every instance of a state type shares one graph.
        builder.state(StateMachine.Matcher.any(RecordableSurfaceView.SurfaceState.IdleState::class.java), BindStateGraph)
        builder.state(StateMachine.Matcher.any(RecordableSurfaceView.SurfaceState.ReadyState::class.java), StartStateGraph)
        builder.state(StateMachine.Matcher.any(RecordableSurfaceView.SurfaceState.RenderingState::class.java), ViewStateGraph(view))
        builder.state(StateMachine.Matcher.any(RecordableSurfaceView.SurfaceState.StoppedState::class.java)) {
            // In StoppedState, a StopAction, a surface change or a surface destruction each goes
            // to its own handler, built with this state builder.
            on(StateMachine.Matcher.any(RecordableSurfaceView.SurfaceAction.StopAction::class.java), ReadyToFrameHandler(this))
            on(StateMachine.Matcher.any(RecordableSurfaceView.SurfaceAction.SurfaceChangedAction::class.java), SurfaceChangedHandler(this))
            on(StateMachine.Matcher.any(RecordableSurfaceView.SurfaceAction.SurfaceDestroyedAction::class.java), SurfaceDestroyedHandler(this))
            // enter and exit listeners of this state
            this.onEnter(EnterSurfaceHandler(view))
            this.onExit(ExitSurfaceHandler(view))
        }
        // Must be IdleState, since only the states configured above have transitions.
        builder.initialState(RecordableSurfaceView.SurfaceState.IdleState)
        // TransitionLogger throws for any transition other than StateMachine.Transition.Valid.
        builder.onTransition(TransitionLogger)
    }
}

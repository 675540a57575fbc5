package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView
import com.tinder.StateMachine

internal class StateCreateConfigurer(private val view: RecordableSurfaceView) :
    (StateMachine.GraphBuilder<RecordableSurfaceView.State, RecordableSurfaceView.Event, Any>) -> Unit {
    /**
     * Registers the handlers for each view state; StoppedState's handlers are built inline below.
     */
    override fun invoke(builder: StateMachine.GraphBuilder<RecordableSurfaceView.State, RecordableSurfaceView.Event, Any>) {
        builder.state(StateMachine.Matcher.any(RecordableSurfaceView.State.IdleState::class.java), BindStateGraph)
        builder.state(StateMachine.Matcher.any(RecordableSurfaceView.State.ReadyState::class.java), StartStateGraph)
        builder.state(StateMachine.Matcher.any(RecordableSurfaceView.State.RenderingState::class.java), ViewStateGraph(view))
        // StoppedState handles stop, surface-changed and surface-destroyed events, and also has
        // enter and exit listeners.
        builder.state(StateMachine.Matcher.any(RecordableSurfaceView.State.StoppedState::class.java)) {
            on(StateMachine.Matcher.any(RecordableSurfaceView.Event.StopAction::class.java), ReadyToFrameHandler(this))
            on(StateMachine.Matcher.any(RecordableSurfaceView.Event.SurfaceChangedAction::class.java), SurfaceChangedHandler(this))
            on(StateMachine.Matcher.any(RecordableSurfaceView.Event.SurfaceDestroyedAction::class.java), SurfaceDestroyedHandler(this))
            // enter and exit listeners of this state
            this.onEnter(EnterSurfaceHandler(view))
            this.onExit(ExitSurfaceHandler(view))
        }
        builder.initialState(RecordableSurfaceView.State.IdleState)
        // TransitionLogger throws for any transition other than StateMachine.Transition.Valid.
        builder.onTransition(TransitionLogger)
    }
}

package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView
import i.l.a

internal class StateCreateConfigurer(private val view: RecordableSurfaceView) :
    (a.b_2<RecordableSurfaceView.State, RecordableSurfaceView.Event, Any>) -> Unit {
    /**
     * Registers the handlers for each view state; StoppedState's handlers are built inline below.
     */
    override fun invoke(builder: a.b_2<RecordableSurfaceView.State, RecordableSurfaceView.Event, Any>) {
        builder.a(a.c_2(RecordableSurfaceView.State.IdleState::class.java, null), BindStateGraph)
        builder.a(a.c_2(RecordableSurfaceView.State.ReadyState::class.java, null), StartStateGraph)
        builder.a(a.c_2(RecordableSurfaceView.State.RenderingState::class.java, null), ViewStateGraph(view))
        // StoppedState handles stop, surface-changed and surface-destroyed events, and also has
        // enter and exit listeners.
        builder.a(a.c_2(RecordableSurfaceView.State.StoppedState::class.java, null)) {
            b(i.l.a.c_2(RecordableSurfaceView.Event.StopAction::class.java, null), ReadyToFrameHandler(this))
            b(i.l.a.c_2(RecordableSurfaceView.Event.SurfaceChangedAction::class.java, null), SurfaceChangedHandler(this))
            b(i.l.a.c_2(RecordableSurfaceView.Event.SurfaceDestroyedAction::class.java, null), SurfaceDestroyedHandler(this))
            // enter and exit listeners of this state
            this.a.a_5.add(i.l.b_2(EnterSurfaceHandler(view)))
            this.a.b.add(i.l.c_2(ExitSurfaceHandler(view)))
        }
        builder.a = RecordableSurfaceView.State.IdleState
        // TransitionLogger throws for any transition other than a.d.b_2.
        builder.c_4.add(TransitionLogger)
    }
}

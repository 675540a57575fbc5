package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import com.tinder.StateMachine

internal class SurfaceChangedHandler(
    private val bindingState: StateMachine.GraphBuilder<SurfaceState, SurfaceAction, *>.StateDefinitionBuilder<SurfaceState.StoppedState>
) :
    (SurfaceState.StoppedState, SurfaceAction.SurfaceChangedAction) -> Any {

    /**
     * Surface changes while stopped keep the current state, so no enter or exit handlers run.
     */
    override fun invoke(state: SurfaceState.StoppedState, action: SurfaceAction.SurfaceChangedAction): Any =
        with(bindingState) { state.dontTransition() }
}

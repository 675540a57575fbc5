package app.scene.ecs

import ai.rendaro.ecs.RecordableSurfaceView.SurfaceAction
import ai.rendaro.ecs.RecordableSurfaceView.SurfaceState
import com.tinder.StateMachine

internal class SurfaceDestroyedHandler(
    private val bindingState: StateMachine.GraphBuilder<SurfaceState, SurfaceAction, *>.StateDefinitionBuilder<SurfaceState.StoppedState>
) :
    (SurfaceState.StoppedState, SurfaceAction.SurfaceDestroyedAction) -> Any {

    /**
     * Losing the surface while stopped drops to ReadyState, from which a new surface returns to
     * StoppedState.
     */
    override fun invoke(state: SurfaceState.StoppedState, action: SurfaceAction.SurfaceDestroyedAction): Any =
        with(bindingState) { state.transitionTo(SurfaceState.ReadyState) }
}

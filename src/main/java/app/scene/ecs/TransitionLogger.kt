/*
 * Transition listener for the surface state machine that logs each valid move at info level, using
 * the state class names.
 */
package app.scene.ecs

import com.tinder.StateMachine
import timber.log.Timber

internal object TransitionLogger : (StateMachine.Transition<*, *, *>) -> Unit {
    /**
     * Because it throws, an action with no matching transition escapes as an exception from the
     * state machine's transition call instead of being ignored.
     */
    override fun invoke(transition: StateMachine.Transition<*, *, *>) {
        // Only StateMachine.Transition.Valid transitions are logged; any other kind throws
        // IllegalStateException naming the state and event.
        when (transition) {
            is StateMachine.Transition.Valid<*, *, *> ->
                Timber.i("Transiting from ${transition.fromState::class.java.simpleName} to ${transition.toState::class.java.simpleName}")
            else ->
                throw IllegalStateException("Trying to convert from ${transition.fromState::class.java.simpleName} with event ${transition.event::class.java.simpleName} but it's illegal")
        }
    }
}

package app.scene.ecs

import i.l.a
import s.a.a.d

internal object TransitionLogger : (a.d<*, *, *>) -> Unit {
    override fun invoke(transition: a.d<*, *, *>) {
        // Only a.d.b_2 transitions are logged; any other kind throws IllegalStateException naming
        // the state and event.
        when (transition) {
            is a.d.b_2<*, *, *> ->
                d.h("Transiting from ${transition.b()::class.java.simpleName} to ${transition.c_4::class.java.simpleName}")
            else ->
                throw IllegalStateException("Trying to convert from ${transition.b()::class.java.simpleName} with event ${transition.a()::class.java.simpleName} but it's illegal")
        }
    }
}

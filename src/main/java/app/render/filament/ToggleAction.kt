/*
 * Flips the controller's hidden state whenever a long press hits nothing.
 */
package app.render.filament

import app.gesture.MultiTouchListener

/**
 * Flips the controller's hidden state
 */
internal class ToggleAction(
    private val controller: AbstractSceneController
) : (MultiTouchListener.OnLongPressNotHit) -> Boolean {
    /**
     * Returns true on every call.
     */
    override fun invoke(p1: MultiTouchListener.OnLongPressNotHit): Boolean {
        controller.hidden = !controller.hidden
        return true
    }
}

/*
 * On each OnTouchEnd event, restarts the tracker's selection timer from its full duration, if a
 * timer exists, without consuming the event.
 */
package app.gesture

import app.gesture.MultiTouchListener.OnTouchEnd

class RestartFadeAction(
    private val owner: SelectionTracker
) : (OnTouchEnd) -> Boolean {
    override fun invoke(se: OnTouchEnd): Boolean {
        owner.restartTimer()
        return false
    }
}

/*
 * Cancels the owner's selection timer, if one exists, on each OnTouchBegin event, and leaves the
 * event unconsumed.
 */
package app.gesture

import app.gesture.MultiTouchListener.OnTouchBegin

class CancelTimerOnUpAction(
    private val owner: SelectionTracker
) : (OnTouchBegin) -> Boolean {
    override fun invoke(se: OnTouchBegin): Boolean {
        owner.timer?.cancel()
        return false
    }
}

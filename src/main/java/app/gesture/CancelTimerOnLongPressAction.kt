/*
 * Cancels the owner's selection timer, if one exists, on each OnMove event, and leaves the event
 * unconsumed.
 */
package app.gesture

import app.gesture.MultiTouchListener.OnMove

class CancelTimerOnLongPressAction(
    private val owner: SelectionTracker
) : (OnMove) -> Boolean {
    override fun invoke(te: OnMove): Boolean {
        owner.timer?.cancel()
        return false
    }
}

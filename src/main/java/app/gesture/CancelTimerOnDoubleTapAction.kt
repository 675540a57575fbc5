/*
 * Cancels the owner's selection timer, if one exists, on each OnScale event, and leaves the event
 * unconsumed.
 */
package app.gesture

import app.gesture.MultiTouchListener.OnScale

class CancelTimerOnDoubleTapAction(
    private val owner: SelectionTracker
) : (OnScale) -> Boolean {
    override fun invoke(ie: OnScale): Boolean {
        owner.timer?.cancel()
        return false
    }
}

/*
 * Cancels the owner's selection timer, if one exists, on each OnTouchBegin2 event, and leaves the
 * event unconsumed.
 */
package app.gesture

import app.gesture.MultiTouchListener.OnTouchBegin2

class CancelTimerOnCancelAction(
    private val owner: SelectionTracker
) : (OnTouchBegin2) -> Boolean {
    override fun invoke(te: OnTouchBegin2): Boolean {
        owner.timer?.cancel()
        return false
    }
}

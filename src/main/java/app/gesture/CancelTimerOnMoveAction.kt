/*
 * Cancels the owner's selection timer, if one exists, on each OnSingleFingerRotate event, and
 * leaves the event unconsumed.
 */
package app.gesture

import app.gesture.MultiTouchListener.OnSingleFingerRotate

class CancelTimerOnMoveAction(
    private val owner: SelectionTracker
) : (OnSingleFingerRotate) -> Boolean {
    override fun invoke(re: OnSingleFingerRotate): Boolean {
        owner.timer?.cancel()
        return false
    }
}

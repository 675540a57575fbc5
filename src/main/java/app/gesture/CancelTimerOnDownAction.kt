/*
 * Cancels the owner's selection timer, if one exists, on each OnDoubleFingerRotate event, and
 * leaves the event unconsumed.
 */
package app.gesture

import app.gesture.MultiTouchListener.OnDoubleFingerRotate

class CancelTimerOnDownAction(
    private val owner: SelectionTracker
) : (OnDoubleFingerRotate) -> Boolean {
    override fun invoke(re: OnDoubleFingerRotate): Boolean {
        owner.timer?.cancel()
        return false
    }
}

package app.gesture

import app.gesture.GestureController.ScaleChangeEvent

class CancelTimerOnDoubleTapAction(
    private val owner: SelectionTracker
) : (ScaleChangeEvent) -> Boolean {
    override fun invoke(ie: ScaleChangeEvent): Boolean {
        // A scale change pauses the countdown until the touch ends.
        owner.timer?.cancel()
        return false
    }
}

package app.gesture

import app.gesture.GestureController.RotateEvent

class CancelTimerOnDownAction(
    private val owner: SelectionTracker
) : (RotateEvent) -> Boolean {
    override fun invoke(re: RotateEvent): Boolean {
        // A rotate pauses the countdown; RestartFadeAction restarts it when the touch ends.
        owner.timer?.cancel()
        return false
    }
}

package app.gesture

import app.gesture.GestureController.RotationEvent

class CancelTimerOnMoveAction(
    private val owner: SelectionTracker
) : (RotationEvent) -> Boolean {
    override fun invoke(re: RotationEvent): Boolean {
        // Rotation pauses the countdown until the touch ends and the timer restarts.
        owner.timer?.cancel()
        return false
    }
}

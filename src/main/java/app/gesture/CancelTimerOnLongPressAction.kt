package app.gesture

import app.gesture.GestureController.TransformMoveEvent

class CancelTimerOnLongPressAction(
    private val owner: SelectionTracker
) : (TransformMoveEvent) -> Boolean {
    override fun invoke(te: TransformMoveEvent): Boolean {
        // A transform move pauses the countdown while the gesture lasts.
        owner.timer?.cancel()
        return false
    }
}

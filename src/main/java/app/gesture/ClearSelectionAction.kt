package app.gesture

import app.gesture.GestureController.SingleTapEvent

class ClearSelectionAction(
    private val owner: SelectionTracker
) : (SingleTapEvent) -> Boolean {
    override fun invoke(se: SingleTapEvent): Boolean {
        // A single tap deselects at once; with nothing selected, only the timer stops.
        owner.timer?.cancel()
        owner.selected?.deselect()
        return false
    }
}

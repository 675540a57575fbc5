/*
 * On each OnSingleTapNotHit event, cancels the selection timer and deselects the current
 * selection, if either exists, without consuming the event.
 */
package app.gesture

import app.gesture.MultiTouchListener.OnSingleTapNotHit

class ClearSelectionAction(
    private val owner: SelectionTracker
) : (OnSingleTapNotHit) -> Boolean {
    override fun invoke(se: OnSingleTapNotHit): Boolean {
        owner.timer?.cancel()
        owner.selected?.deselect()
        return false
    }
}

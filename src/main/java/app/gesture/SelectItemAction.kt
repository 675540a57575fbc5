/*
 * Makes one item the tracker's selection when its SelectedEvent fires. It records the item and
 * deselects every other selectable. It then replaces any timer with a new one that deselects after
 * the item's holdDuration, and notifies OnSelectedChanged listeners with the old and new
 * selection.
 */
package app.gesture

import app.camera.controllers.SelectionComponent
import app.camera.controllers.SelectionComponent.SelectedEvent
import app.gesture.SelectionTracker.OnSelectedChanged

class SelectItemAction(
    private val owner: SelectionTracker,
    private val item: SelectionComponent
) : (SelectedEvent) -> Boolean {
    override fun invoke(se: SelectedEvent): Boolean {
        val oldSelected = owner.selected
        owner.selected = item

        // The identity check skips only this exact instance, so an equal but distinct component is
        // still deselected.
        owner.selectables.filter { it !== item }.also { list ->
            list.forEach { selectable -> selectable.deselect() }
        }

        // The old timer is cancelled before it is replaced, so its onFinish cannot deselect the
        // newly chosen item.
        owner.timer?.cancel()

        val newTimer = owner.SelectionTimer(
            owner.selected!!.holdDuration,
            200L
        ).also { it.start() }

        owner.timer = newTimer

        val event = OnSelectedChanged(oldSelected, owner.selected)
        val name = OnSelectedChanged::class.java.name
        if (owner.listeners.containsKey(name)) {
            val entries = owner.listeners[name]!!
            // Stop at the first listener that consumes the event
            for (entry in entries) {
                @Suppress("UNCHECKED_CAST")
                val listener = entry.callback as (Any?) -> Boolean
                if (listener(event)) break
            }
        }

        return false
    }
}

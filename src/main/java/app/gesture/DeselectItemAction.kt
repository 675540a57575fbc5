/*
 * Reacts to a DeselectedEvent for one item. It always cancels the selection timer. Only when that
 * item is the tracker's current selection does it clear the selection and send
 * OnSelectedChanged(old, null) to the listeners registered under that class name, stopping at the
 * first one that returns true.
 */
package app.gesture

import app.camera.controllers.SelectionComponent
import app.camera.controllers.SelectionComponent.DeselectedEvent
import app.gesture.SelectionTracker.OnSelectedChanged

class DeselectItemAction(
    private val owner: SelectionTracker,
    private val item: SelectionComponent
) : (DeselectedEvent) -> Boolean {
    override fun invoke(it: DeselectedEvent): Boolean {
        owner.timer?.cancel()

        if (owner.selected == item) {
            val oldSelected = owner.selected
            owner.selected = null
            val event = OnSelectedChanged(oldSelected, null)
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
        }
        return false
    }
}

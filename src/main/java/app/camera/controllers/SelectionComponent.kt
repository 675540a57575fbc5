/*
 * Makes an entity selectable within a SelectionTracker group. onAttach registers SelectItemAction
 * and DeselectItemAction listeners on this component, adds it to the group's selectables and
 * reports the new count to the group's OnSelectableChanged listeners; onDetach undoes these steps
 * and cancels the group timer. select and deselect flip the selected flag and dispatch
 * SelectedEvent or DeselectedEvent, returning false when the state already matches. Every dispatch
 * walks listeners in stored order and stops at the first handler returning true.
 */
package app.camera.controllers

import app.gesture.DeselectItemAction
import app.gesture.SelectItemAction
import app.gesture.SelectionTracker
import app.scene.ecs.EntityComponent
import app.scene.ecs.EventDispatcher
import app.scene.ecs.SceneEntity
import app.scene.nodes.GltfAssetNode

class SelectionComponent(entity: SceneEntity, val selectGroup: SelectionTracker) : EntityComponent(entity) {
    var selected: Boolean = false
    var holdDuration = 6000L
    private var deselectedListener: EventDispatcher.ListenerEntry<DeselectedEvent>? = null
    fun holdDuration() = select()

    @Suppress("UNCHECKED_CAST")
    override fun onAttach() {
        // The entity must be a GltfAssetNode or the cast throws; more than one animation gives
        // 6000 ms, while one, none or a missing skin node gives 1000 ms.
        holdDuration = if (((entity as GltfAssetNode).skinNode?.animationCount ?: 0) > 1) 6000L else 1000L
        val selectedListener = EventDispatcher.ListenerEntry<SelectedEvent>(SelectItemAction(selectGroup, this), Int.MAX_VALUE)
        addListener(SelectedEvent::class.java.name, selectedListener)
        // Kept in selectedListeners so onDetach can find and remove this SelectedEvent listener.
        selectGroup.selectedListeners[this] = selectedListener
        // Kept in a field so onDetach can remove this exact entry.
        val deselectedListener = EventDispatcher.ListenerEntry<DeselectedEvent>(DeselectItemAction(selectGroup, this), Int.MAX_VALUE)
        addListener(DeselectedEvent::class.java.name, deselectedListener)
        this.deselectedListener = deselectedListener
        selectGroup.selectables.add(this)
        // The count is taken after adding, so the first selectable in a group reports 1.
        val changedEvent = SelectionTracker.OnSelectableChanged(selectGroup.selectables.size)
        val changedName = SelectionTracker.OnSelectableChanged::class.java.name
        if (selectGroup.listeners.containsKey(changedName)) {
            // Listeners are called in order until one consumes the event
            for (listener in selectGroup.listeners[changedName]!!) {
                val handler = (listener as EventDispatcher.ListenerEntry<SelectionTracker.OnSelectableChanged>).callback
                if (handler(changedEvent)) break
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetach() {
        // Cancels the group's shared timer, if any, on every detach.
        selectGroup.timer?.cancel()
        // remove returns the entry stored in onAttach, or null if there is none, in which case
        // nothing is unregistered.
        selectGroup.selectedListeners.remove(this)?.run {
            removeListener(SelectedEvent::class.java.name, this)
        }
        deselectedListener?.let { removeListener(DeselectedEvent::class.java.name, it) }
        deselectedListener = null
        selectGroup.selectables.remove(this)
        // Taken after removal, so detaching the last selectable reports 0.
        val changedEvent = SelectionTracker.OnSelectableChanged(selectGroup.selectables.size)
        val changedName = SelectionTracker.OnSelectableChanged::class.java.name
        if (selectGroup.listeners.containsKey(changedName)) {
            for (listener in selectGroup.listeners[changedName]!!) {
                val handler = (listener as EventDispatcher.ListenerEntry<SelectionTracker.OnSelectableChanged>).callback
                if (handler(changedEvent)) break
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun select(): Boolean {
        // The flag is set before dispatch, so a handler that calls select again gets false and no
        // second event.
        if (selected) return false
        selected = true
        val event = SelectedEvent()
        val name = SelectedEvent::class.java.name
        if (listeners.containsKey(name)) {
            for (listener in listeners[name]!!) {
                val handler = (listener as EventDispatcher.ListenerEntry<SelectedEvent>).callback
                if (handler(event)) break
            }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun deselect(): Boolean {
        // Same guard as select: deselecting an unselected component returns false and dispatches
        // nothing.
        if (!selected) return false
        selected = false
        val event = DeselectedEvent()
        val name = DeselectedEvent::class.java.name
        if (listeners.containsKey(name)) {
            for (listener in listeners[name]!!) {
                val handler = (listener as EventDispatcher.ListenerEntry<DeselectedEvent>).callback
                if (handler(event)) break
            }
        }
        return true
    }

    /**
     * Empty marker events; their class names are the listener keys.
     */
    class SelectedEvent
    class DeselectedEvent
}

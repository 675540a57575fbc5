/*
 * Holds the current selection, the list of selectable components and a countdown timer that clears
 * the selection when it runs out. Action classes read and write these public fields directly and
 * dispatch OnSelectedChanged through the inherited listeners map. SelectionTimer, being an inner
 * class, reads the tracker's selected field at the moment it finishes.
 */
package app.gesture

import android.os.CountDownTimer
import app.camera.controllers.SelectionComponent
import app.camera.controllers.SelectionComponent.SelectedEvent
import app.scene.ecs.EventDispatcher

class SelectionTracker : EventDispatcher() {

    var selected: SelectionComponent? = null
    var selectables: MutableList<SelectionComponent> = mutableListOf()
    val current get() = selected

    var timer: SelectionTimer? = null
    val selectedListeners: MutableMap<SelectionComponent, ListenerEntry<SelectedEvent>> = mutableMapOf()

    // ──────────────────────────────────────────────────────────────────────
    // Events
    // ──────────────────────────────────────────────────────────────────────

    data class OnSelectedChanged(
        val oldSelected: SelectionComponent?,
        val newSelected: SelectionComponent?
    )

    data class OnSelectableChanged(val count: Int)

    // ──────────────────────────────────────────────────────────────────────
    // Timer
    // ──────────────────────────────────────────────────────────────────────

    inner class SelectionTimer(millis: Long, interval: Long) :
        CountDownTimer(millis, interval) {

        override fun onTick(millisUntilFinished: Long) {}

        // Deselects whatever is selected when the countdown ends, which may not be the item that
        // started this timer.
        override fun onFinish() {
            selected?.deselect()
        }
    }

    // ──────────────────────────────────────────────────────────────────────
    // Helpers
    // ──────────────────────────────────────────────────────────────────────

    fun flush() = restartTimer()

    /**
     * Does nothing while no timer exists; otherwise the same countdown starts again from its full
     * duration.
     */
    fun restartTimer() {
        timer?.cancel()
        timer?.start()
    }
}

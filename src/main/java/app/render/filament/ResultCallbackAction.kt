package app.render.filament

import app.gesture.SelectionTracker

/**
 * Passes the new selection count to the callback, then lets the controller know the result is ready.
 */
internal class ResultCallbackAction(
    private val callback: (Int) -> Unit,
    private val owner: AbstractSceneController
): (SelectionTracker.OnSelectableChanged) -> Boolean {
    override fun invoke(p1: SelectionTracker.OnSelectableChanged): Boolean {
        // The count reaches the callback before onResultReady, so the owner sees an
        // already-delivered result.
        callback(p1.count)
        owner.onResultReady()
        return true
    }
}

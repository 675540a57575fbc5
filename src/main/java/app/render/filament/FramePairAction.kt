package app.render.filament

import app.gesture.SelectionTracker
import app.scene.nodes.GltfAssetNode

/**
 * Passes the entities of the previously and newly selected components to the pair action
 */
internal class FramePairAction(
    private val pairAction: (GltfAssetNode?, GltfAssetNode?)->Unit
): (SelectionTracker.OnSelectedChanged) -> Boolean {
    override fun invoke(p1: SelectionTracker.OnSelectedChanged): Boolean {
        // Null when nothing was selected or the entity is not a GltfAssetNode. Both cases still
        // reach pairAction.
        val oldRoot = p1.oldSelected?.entity as? GltfAssetNode
        val newRoot = p1.newSelected?.entity as? GltfAssetNode
        pairAction(oldRoot, newRoot)
        return true
    }
}

/*
 * Shares one item through the fragment's view model and then reports completion; the waiting flag
 * is cleared even if sharing throws.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.viewmodels.ShareViewModel
import app.components.ShareItem

internal suspend fun shareItemBind(holder: ShareBoardFragment, shareItem: ShareItem) {

    try {
        val viewModel: ShareViewModel = holder.viewModel
        viewModel.share(shareItem.id)
        holder.onShareDone()
    } finally {
        holder.waitingForShared.set(false)
    }
}

/*
 * Follows the selected sticker index and hands focus to the matching tag view.
 */
package app.camera.ui

import android.widget.LinearLayout
import androidx.core.view.get
import kotlinx.coroutines.flow.collectLatest

suspend fun TagsBindCoroutine(collection: StickerCollectionFragment, tagsHolder: StickerCollectionFragment.TagsHolder) {
    getViewModel(collection).stickerIndexFlow.collectLatest {

        val tagsView = tagsHolder.binding.tagsView

        val columnCount = tagsView.columnCount
        // The flat index maps to grid cells: with 3 columns, index 7 gives row 2, column 1.
        val row = it / columnCount
        val column = it % columnCount
        val view = (tagsView.rows[row] as LinearLayout)[column]
        tagsView.requestChildFocus(view, view)
    }
}

/*
 * Spaces tags in a grid: full spacing on outer edges, half between neighbours, and 13 dp above
 * every row after the first.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.view.widget.TagsView
import android.graphics.Rect
import app.di.dpToPx

internal class TagSpacingDecoration(private val tagsHolder: StickerCollectionFragment.TagsHolder) : TagsView.ItemDecoration {

    override fun getItemOffsets(outRect: Rect, position: Int, tagsView: TagsView) {
        val itemCount = tagsView.adapter!!.itemCount()
        val columnCount = tagsView.columnCount
        val leftEdge = position % columnCount == 0
        // With 3 columns, position 2 ends its row, and the last item also gets full right spacing
        // even in a partial row.
        val rightEdge = (position % columnCount == columnCount - 1) || (position == itemCount - 1)
        outRect.left = if (leftEdge) spacing(tagsHolder) else spacing(tagsHolder) / 2
        outRect.right = if (rightEdge) spacing(tagsHolder) else spacing(tagsHolder) / 2
        outRect.top = if (position >= columnCount) 13.dpToPx() else 0
    }
}

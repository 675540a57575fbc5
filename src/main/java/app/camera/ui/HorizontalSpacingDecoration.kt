/*
 * Gives every RecyclerView item 5.5 dp on its left and right, so neighbouring items sit 11 dp
 * apart.
 */
package app.camera.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.dpToPx

class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) = outRect.set(dpToPx(5.5f), 0, dpToPx(5.5f), 0)
}

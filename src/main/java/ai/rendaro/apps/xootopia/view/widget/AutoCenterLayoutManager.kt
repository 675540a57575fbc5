/*
 * A horizontal, non-reversed LinearLayoutManager whose smooth scroll brings the target item to the
 * middle of the list and moves more slowly than LinearSmoothScroller's default.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal layout manager that centers the target child when smooth scrolling.
 */
class AutoCenterLayoutManager
@VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
protected constructor(context: Context): LinearLayoutManager(
    context,
    HORIZONTAL,
    false
)
{

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller: LinearSmoothScroller =
            CenterSmoothScroller(
                recyclerView!!.context
            )
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    private inner class CenterSmoothScroller(context: Context): LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Distance from the view's center to the box's center; snapPreference is ignored. With
            // box 0..1000 and view 100..300 this gives 500 - 200 = 300 pixels.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Three times the base of 25 ms per inch: at densityDpi 400 this is 25 / 400 * 3 =
            // 0.1875 ms per pixel.
            return 25F / displayMetrics.densityDpi * DISTANCE_FACTOR
        }
    }

    companion object {
        private const val DISTANCE_FACTOR = 3
    }
}

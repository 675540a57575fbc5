/*
 * Spaces out a LinearLayout's children again on every measure pass, counting only children that
 * are not GONE. The constructor reads padding and spacing sizes from styled attributes. onMeasure
 * then sets the end padding, the child margins and the view's own visibility before LinearLayout
 * measures.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import app.di.StyleableIds

/**
 * A vertical/horizontal list that spaces out its visible children.
 */
class ActionListView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Pixel sizes read in init; each stays 0 when its attribute is absent.
     */
    private var horizontalPadding = 0
    private var verticalPadding = 0
    private var itemSpacing = 0

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.PRIMARY_ATTRS)
        verticalPadding = a.getDimensionPixelSize(
            2, verticalPadding
        )
        horizontalPadding = a.getDimensionPixelSize(
            2, horizontalPadding
        )
        itemSpacing = a.getDimensionPixelSize(
            0, itemSpacing
        )
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Set inside the filter, so one pass over the children both collects the visible ones and
        // records whether there are any.
        var isVisible = false
        val visibleChildren = children.filter { view ->
            (view.visibility != View.GONE).apply {
                if (this) {
                    isVisible = true
                }
            }
        }.toList()
        if (!isVisible) {
            // INVISIBLE hides the list but it still takes up measured space; padding and child
            // margins are left as they were.
            visibility = View.INVISIBLE
        }
        else {
            if (orientation == VERTICAL) {
                // End padding changes only when a minimum size is set along the list's axis. A
                // single visible child gets no end padding, and two or more get the padding value
                // at both ends.
                if (minimumHeight > 0) {
                    setPadding(
                        paddingLeft,
                        if (visibleChildren.size == 1) {
                            0
                        } else {
                            verticalPadding
                        },
                        paddingRight,
                        if (visibleChildren.size == 1) {
                            0
                        } else {
                            verticalPadding
                        }
                    )
                }
            } else {
                if (minimumWidth > 0) {
                    setPadding(
                        if (visibleChildren.size == 1) {
                            0
                        } else {
                            horizontalPadding
                        },
                        paddingTop,
                        if (visibleChildren.size == 1) {
                            0
                        } else {
                            horizontalPadding
                        },
                        paddingBottom
                    )
                }
            }
            visibility = View.VISIBLE
            // The first visible child gets no leading margin and each later one gets itemSpacing,
            // so three visible children with itemSpacing 8 get margins 0, 8, 8; GONE children keep
            // their old margins.
            visibleChildren.forEachIndexed { index, view ->
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val space = if (index == 0) {
                    0
                } else {
                    itemSpacing
                }
                if (orientation == VERTICAL) {
                    params.topMargin = space
                }
                else {
                    params.leftMargin = space
                }
            }
        }
        // Runs last, so LinearLayout measures with the padding and margins just set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

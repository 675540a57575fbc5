/*
 * Limits how far the AppBarLayout can scroll up to the distance the content below it needs to fit
 * in the CoordinatorLayout. onLayoutChild measures that content and stores maxOffset. Every offset
 * written through setTopAndBottomOffset is then clamped between -maxOffset and 0, while stopping
 * flings and blocking scrolls come from FluentAppBarLayoutBehavior.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import androidx.core.math.MathUtils

/**
 * AppBarLayout 的相关滑动处理 Behavior。
 * 根据内容高度限制 AppBarLayout 的最大偏移。
 */
class LimitedAppBarLayoutBehavior : FluentAppBarLayoutBehavior {
	constructor() : super()
	constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)

	private var contentHeight = 0
	private var maxOffset = 0

	override fun setTopAndBottomOffset(offset: Int): Boolean {
		// Example: with maxOffset 200, a requested -350 becomes -200 and a positive 30 becomes 0.
		val newOffset = MathUtils.clamp(offset, -maxOffset, 0)
		val remaining = -(offset - newOffset)
		return super.setTopAndBottomOffset(newOffset)
	}

	override fun onLayoutChild(
		parent: CoordinatorLayout,
		abl: AppBarLayout,
		layoutDirection: Int
	): Boolean {
		super.onLayoutChild(parent, abl, layoutDirection)

		val count = parent.childCount
		contentHeight = 0
		if (count > 0) {
			for (i in 0 until count) {
				val view = parent.getChildAt(i)
				// Only siblings using ScrollingViewBehavior count, and h is how far such a view
				// plus its bottom margin reaches below the bar.
				if ((view.layoutParams as CoordinatorLayout.LayoutParams).behavior is AppBarLayout.ScrollingViewBehavior) {
					val h: Int =
						view.bottom + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - abl.bottom
					contentHeight = Math.max(abl.totalScrollRange + h, contentHeight)
				}
			}
		}

		val parentHeight = parent.height - parent.paddingTop - parent.paddingBottom
		// Example: totalScrollRange 150 and a view ending 900 below the bar give contentHeight
		// 1050; a usable parent height of 1000 then gives maxOffset 50. Shorter content gives 0,
		// which keeps the bar fully open.
		maxOffset = Math.max(0, contentHeight - parentHeight)

		// Returning true tells CoordinatorLayout that this behavior has laid out the child, which
		// super.onLayoutChild already did.
		return true
	}

	override fun onNestedPreScroll(
		coordinatorLayout: CoordinatorLayout,
		abl: AppBarLayout,
		target: View,
		dx: Int,
		dy: Int,
		consumed: IntArray,
		type: Int
	) {
		super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type)
		val yConsumed = dy - consumed[1]
		if (yConsumed != 0) {
			val min = if (dy > 0) 0 else dy
			val max = if (dy <= 0) 0 else dy
			val topAndBottomOffset = MathUtils.clamp(0, min, max)
			consumed[1] += topAndBottomOffset
		}
	}

	override fun onNestedScroll(
		coordinatorLayout: CoordinatorLayout,
		child: AppBarLayout,
		target: View,
		dxConsumed: Int,
		dyConsumed: Int,
		dxUnconsumed: Int,
		dyUnconsumed: Int,
		type: Int,
		consumed: IntArray
	) {
		super.onNestedScroll(
			coordinatorLayout,
			child,
			target,
			dxConsumed,
			dyConsumed,
			dxUnconsumed,
			dyUnconsumed,
			type,
			consumed
		)

		val yConsumed = dyUnconsumed - consumed[1]
	}
}

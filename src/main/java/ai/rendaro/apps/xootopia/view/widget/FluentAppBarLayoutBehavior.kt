/*
 * Stops the AppBarLayout's fling when a nested scroll starts or a finger goes down, by removing
 * the fling runnable and aborting the scroller that sit two classes above AppBarLayout.Behavior. A
 * non-touch nested pre-scroll sets touchScrolling. The next intercepted touch event copies that
 * into preventScroll, which keeps nested pre-scroll and scroll events from the standard handling
 * until onStopNestedScroll clears both flags.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Field

/**
 * AppBarLayout 操作处理 Behavior。
 *
 * 在开始嵌套滑动或手指按下时停止 AppBarLayout 的惯性滑动。
 */
open class FluentAppBarLayoutBehavior : AppBarLayout.Behavior {
	constructor() : super()
	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

	private var touchScrolling = false
	private var preventScroll = false
	/**
	 * Kotlin lazy runs the shared lookup on first access and caches the Field for this instance.
	 * If the lookup throws, nothing is cached, so every later access throws again, and stopFling
	 * catches it.
	 */
	private val flingRunnableLazy = lazy(FlingFieldLookup.flingRunnableLookup)
	private val scrollerLazy = lazy(FlingFieldLookup.scrollerLookup)

	override fun onNestedPreScroll(
		coordinatorLayout: CoordinatorLayout,
		abl: AppBarLayout,
		target: View,
		dx: Int,
		dy: Int,
		consumed: IntArray,
		type: Int
	) {
		// TYPE_NON_TOUCH marks scrolling driven by a fling rather than a finger; the flag stays
		// set until the nested scroll stops.
		if (type == ViewCompat.TYPE_NON_TOUCH) {
			touchScrolling = true
		}
		if (!preventScroll) {
			super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type)
		}
	}

	override fun onNestedScroll(
		coordinatorLayout: CoordinatorLayout,
		abl: AppBarLayout,
		target: View,
		dxConsumed: Int,
		dyConsumed: Int,
		dxUnconsumed: Int,
		dyUnconsumed: Int,
		type: Int,
		consumed: IntArray
	) {
		if (!preventScroll) {
			super.onNestedScroll(
				coordinatorLayout,
				abl,
				target,
				dxConsumed,
				dyConsumed,
				dxUnconsumed,
				dyUnconsumed,
				type,
				consumed
			)
		}
	}

	override fun onStartNestedScroll(
		parent: CoordinatorLayout,
		child: AppBarLayout,
		directTargetChild: View,
		target: View,
		nestedScrollAxes: Int,
		type: Int
	): Boolean {
		stopFling(child)
		return super.onStartNestedScroll(
			parent,
			child,
			directTargetChild,
			target,
			nestedScrollAxes,
			type
		)
	}

	override fun onStopNestedScroll(
		coordinatorLayout: CoordinatorLayout,
		abl: AppBarLayout,
		target: View,
		type: Int
	) {
		super.onStopNestedScroll(coordinatorLayout, abl, target, type)
		touchScrolling = false
		preventScroll = false
	}

	/**
	 * 取出 FlingRunnable 字段
	 */
	private fun flingRunnableField(): Field? = flingRunnableLazy.value

	/**
	 * 停止上下滑动带来的冲力滑动
	 */
	fun stopFling(appBarLayout: AppBarLayout) {
		try {
			// Both fields are private in the library class, so access is opened before get and set
			// are called.
			flingRunnableField()?.isAccessible = true
			scrollerLazy.value?.isAccessible = true

			val mFlingRunnable = flingRunnableField()

			// Removing the runnable from the view's queue keeps a posted fling step from running;
			// the field is then cleared, so this instance no longer holds it.
			mFlingRunnable?.get(this)?.let {
				appBarLayout.removeCallbacks(it as Runnable)
			}
			flingRunnableField()?.set(this, null)

			// abortAnimation moves the OverScroller to its final position and marks it finished.
			scrollerLazy.value?.get(this)?.let {
				(it as OverScroller).abortAnimation()
			}
		} catch (e: Exception) {
			timber.log.Timber.e(e, "stop app bar layout fling failed")
		}
	}

	override fun onInterceptTouchEvent(
		parent: CoordinatorLayout,
		child: AppBarLayout,
		ev: MotionEvent
	): Boolean {
		timber.log.Timber.v("current total scroll range = " + child.totalScrollRange)

		// A fling-driven nested scroll seen before this touch turns blocking on until
		// onStopNestedScroll.
		preventScroll = touchScrolling

		if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
			stopFling(child)
		}

		return super.onInterceptTouchEvent(parent, child, ev)
	}
}

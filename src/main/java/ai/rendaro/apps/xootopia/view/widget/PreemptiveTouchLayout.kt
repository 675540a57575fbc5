/*
 * Frame layout that stops its ancestors from intercepting a gesture that begins inside it.
 * ACTION_DOWN sets the disallow-intercept request, and ACTION_UP or ACTION_CANCEL clears it. The
 * intercept and touch callbacks both go through handleTouch, so the request is made whether a
 * child or this layout handles the events.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 自定义布局处理主动要求嵌套处理的滑动。
 */
class PreemptiveTouchLayout(context: Context, attrs: AttributeSet?) :
	FrameLayout(context, attrs) {

	private fun handleTouch(e: MotionEvent) {
		when (e.action) {
			MotionEvent.ACTION_DOWN -> {
				parent.requestDisallowInterceptTouchEvent(true)
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				parent.requestDisallowInterceptTouchEvent(false)
			}
		}
	}

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		handleTouch(ev)
		return super.onInterceptTouchEvent(ev)
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		handleTouch(event)
		return super.onTouchEvent(event)
	}

}

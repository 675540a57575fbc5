/*
 * A WebView that acts as an AndroidX nested-scrolling child, so a scrolling parent can take part
 * of each vertical drag before and after the page scrolls. onTouchEvent tracks the gesture. A
 * mostly vertical move past the touch slop claims the gesture from the parent. Each move is then
 * offered first to the parent, then to the WebView, and what is left goes back to the parent.
 * dragOffset holds how far the parent has moved the view during the gesture and shifts every later
 * event by it. An ACTION_UP with no drag and no long press posts a WebViewClickRunnable.
 */
package app.sheet.webview

import ai.rendaro.apps.xootopia.view.widget.webview.AutoRefreshLocaleWebView
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs

@SuppressLint("NestedScrollingViewCheck")
open class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AutoRefreshLocaleWebView(context, attrs, defStyleAttr, defStyleRes), NestedScrollingChild {

    private var lastTouchX: Int = 0
    private var lastTouchY: Int = 0
    private var isDragging: Boolean = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val nestedHelper = NestedScrollingChildHelper(this)

    /**
     * Output arrays reused on every move: scrollConsumed gets what the parent consumed and
     * scrollOffset how far the view moved in its window; index 1 is the vertical axis.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * Running sum of the parent's window shifts since ACTION_DOWN, added to each incoming event's
     * y to cancel out the view's own movement.
     */
    private var dragOffset: Float = 0f

    init {
        isNestedScrollingEnabled = true
    }

    /**
     * Each NestedScrollingChild method delegates to nestedHelper; those taking a type use
     * TYPE_TOUCH.
     */
    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?
    ): Boolean {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedHelper.isNestedScrollingEnabled
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) { dragOffset = 0f; longPressed = false }

        // Read before offsetLocation, so drag deltas use the raw coordinate in the view's current
        // position.
        val newY = event.y.toInt()
        event.offsetLocation(0f, dragOffset)
        
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x.toInt()
                lastTouchY = newY

                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val deltaX = event.x - lastTouchX
                    val deltaY = event.y - lastTouchY
                    // With a slop of 8, a move of dx 3 and dy 10 starts a drag, while dx 12 and dy
                    // 10 does not.
                    if (abs(deltaY) > abs(deltaX) && abs(deltaY) > touchSlop) {
                        isDragging = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Small or horizontal moves go straight to the WebView; clearing
                        // longPressed here lets a later ACTION_UP post a click even after a long
                        // press.
                        longPressed = false
                        return super.onTouchEvent(event)
                    }
                }
                val clone = MotionEvent.obtain(event)
                // Positive when the finger moves up, which scrolls the content down.
                var deltaY = lastTouchY - newY
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    clone.offsetLocation(0f, scrollOffset[1].toFloat())
                    dragOffset += scrollOffset[1]
                }
                // Subtracting the parent's window shift keeps the next delta from counting the
                // view's own movement as finger travel.
                lastTouchY = newY - scrollOffset[1]
                val oldY = scrollY
                // The WebView scrolls itself from the clone, which carries the pre-scroll offset.
                val eventConsumed = super.onTouchEvent(clone)
                clone.recycle()
                // Example: at the top with oldY 0 and a downward drag giving deltaY -30,
                // newScrollY clamps to 0, so dyConsumed is 0 and all -30 is offered to the parent.
                val newScrollY = (scrollY + deltaY).coerceIn(0, computeVerticalScrollRange() - height)
                val dyConsumed = newScrollY - oldY
                if (dispatchNestedScroll(0, dyConsumed, 0, deltaY - dyConsumed, scrollOffset)) {
                    lastTouchY -= scrollOffset[1]
                    dragOffset += scrollOffset[1]
                }
                return eventConsumed
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                // A tap only counts when no drag started and performLongClick did not run during
                // the gesture.
                if (event.action == MotionEvent.ACTION_UP && !isDragging && !longPressed) {
                    val clickRunnable = WebViewClickRunnable(this)
                    post(clickRunnable)
                }
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
                stopNestedScroll()
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Set by performLongClick and cleared on ACTION_DOWN, it stops ACTION_UP from posting a click
     * after a long press.
     */
    private var longPressed: Boolean = false
    override fun performLongClick(): Boolean {
        longPressed = true
        return super.performLongClick()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll() {
        nestedHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }
}

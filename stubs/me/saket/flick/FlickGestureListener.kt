// Stand-in for the Flick library (me.saket:flick), which is not served: a small working
// flick-to-dismiss touch listener with only the members that the app calls.
package me.saket.flick

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.sign

enum class InterceptResult { INTERCEPTED, IGNORED }

interface ContentSizeProvider {
    fun heightForCalculatingDismissThreshold(): Int
}

/** Height of the content in pixels; a flick of half of it dismisses. */
fun interface ContentSizeProvider2 {
    fun heightForCalculatingDismissThreshold(): Int
}

/** onMove gets the move as a ratio of the view's height (-1..1); onFlickDismiss the exit duration in ms. */
class FlickCallbacks(val onMove: (Float) -> Unit, val onFlickDismiss: (Long) -> Unit)

/**
 * Drags its view vertically once a mostly vertical move passes the touch slop and
 * [gestureInterceptor] (given the move, positive downward) does not claim it. On release the view
 * flies out (and onFlickDismiss is called) when it moved past half the content height or was
 * flung, else it settles back. [onTouchDownReturnValue] is what a touch-down answers.
 */
class FlickGestureListener(
    context: Context,
    private val contentSizeProvider: ContentSizeProvider2,
    private val flickCallbacks: FlickCallbacks,
    private val onTouchDownReturnValue: Boolean,
) : View.OnTouchListener {

    var gestureInterceptor: (Float) -> InterceptResult = { InterceptResult.IGNORED }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var velocityTracker: VelocityTracker? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val dy = event.rawY - downY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain().apply { addMovement(event) }
                return onTouchDownReturnValue
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                if (!dragging) {
                    if (event.pointerCount > 1 || abs(dy) < touchSlop || abs(dy) < abs(event.rawX - downX)) return false
                    if (gestureInterceptor(dy) == InterceptResult.INTERCEPTED) return false
                    dragging = true
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
                view.translationY = dy
                flickCallbacks.onMove((dy / maxOf(1, view.height)).coerceIn(-1f, 1f))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) return false
                dragging = false
                val tracker = velocityTracker!!
                tracker.addMovement(event)
                tracker.computeCurrentVelocity(1000)
                val flung = abs(tracker.yVelocity) > minFlingVelocity && tracker.yVelocity.sign == dy.sign
                if (event.actionMasked == MotionEvent.ACTION_UP &&
                    (flung || abs(dy) > contentSizeProvider.heightForCalculatingDismissThreshold() / 2f)
                ) {
                    view.animate().translationY(dy.sign * maxOf(view.height, 1)).setDuration(DURATION).start()
                    flickCallbacks.onFlickDismiss(DURATION)
                } else {
                    view.animate().translationY(0f).setDuration(DURATION)
                        .setUpdateListener { flickCallbacks.onMove((view.translationY / maxOf(1, view.height)).coerceIn(-1f, 1f)) }
                        .start()
                }
                return true
            }
        }
        return dragging
    }

    private companion object {
        const val DURATION = 200L
    }
}

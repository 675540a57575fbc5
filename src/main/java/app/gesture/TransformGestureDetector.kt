package app.gesture

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Follows the fingers on a view. Every move is one transform step: the focus (the fingers' centre)
 * and its movement since the last step, and with two or more fingers the change of their span and
 * the degrees the first two turned. A step runs onTransformBegin (first step of a touch), onScale
 * and onRotate (when the span or angle changed), onTransform and onTransformEnd.
 */
class TransformGestureDetector(context: Context, private val listener: TransformListenerAdapter) {
    var focusX = 0f
        private set
    var focusY = 0f
        private set
    private var dx = 0f
    private var dy = 0f
    private var scale = 1f
    private var angle = 0f
    private var span = 0f
    private var turn = 0f
    private var begun = false

    fun deltaX() = dx

    fun deltaY() = dy

    fun scaleFactor() = scale

    fun rotation() = angle

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                begun = false
                anchor(event, -1)
            }
            // The fingers change, so the next step is measured from them.
            MotionEvent.ACTION_POINTER_DOWN -> anchor(event, -1)
            MotionEvent.ACTION_POINTER_UP -> anchor(event, event.actionIndex)
            MotionEvent.ACTION_MOVE -> {
                val lastX = focusX
                val lastY = focusY
                val lastSpan = span
                val lastTurn = turn
                anchor(event, -1)
                dx = focusX - lastX
                dy = focusY - lastY
                scale = if (event.pointerCount > 1 && lastSpan > 0f) span / lastSpan else 1f
                angle = if (event.pointerCount > 1) (turn - lastTurn + 540f) % 360f - 180f else 0f
                if (!begun) begun = listener.onTransformBegin(this)
                if (scale != 1f) listener.onScale(this)
                if (angle != 0f) listener.onRotate(this)
                listener.onTransform(this)
                listener.onTransformEnd(this)
            }
        }
        return true
    }

    /** Focus, span and angle of the fingers on the view, leaving out the pointer at [skip]. */
    private fun anchor(event: MotionEvent, skip: Int) {
        val indexes = (0 until event.pointerCount).filter { it != skip }
        focusX = indexes.map { event.getX(it) }.average().toFloat()
        focusY = indexes.map { event.getY(it) }.average().toFloat()
        if (indexes.size > 1) {
            val ax = event.getX(indexes[1]) - event.getX(indexes[0])
            val ay = event.getY(indexes[1]) - event.getY(indexes[0])
            span = hypot(ax, ay)
            turn = Math.toDegrees(atan2(ay, ax).toDouble()).toFloat()
        }
    }
}

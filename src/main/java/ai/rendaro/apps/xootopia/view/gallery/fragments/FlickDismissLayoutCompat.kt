package ai.rendaro.apps.xootopia.view.gallery.fragments

import ai.rendaro.apps.xootopia.view.widget.TextureVideoView
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import app.sheet.CompatLayoutInfo
import androidx.core.view.children
import androidx.core.view.isVisible
import me.saket.flick.FlickGestureListener

class FlickDismissLayoutCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet)
	: FrameLayout(context, attrs), CompatLayoutInfo {

	@JvmField
	var gestureListener: FlickGestureListener? = null

	fun setGestureListener(listener: FlickGestureListener) {
		gestureListener = listener
	}

	// Whether the page shows its content without the system bars; the page toggles it on a tap.
	var isFullscreen = false

	/** The content's video size changed: compatHeight follows it, so lay out again. */
	fun setVideoSize(width: Int, height: Int) = requestLayout()

	/**
	 * Content is centred vertically. With height 1000 and compatHeight 600, top is 200 and bottom
	 * is 800.
	 */
	val compatBottom: Int get() = if (height > compatHeight) height / 2 + compatHeight / 2 else height

	val compatClipBounds: Rect? get() = clipBounds

	// Measured from the last visible child; without one the layout's own height is used
	override val compatHeight: Int
		get() = children.lastOrNull { it.isVisible }.let {
			when(it) {
				is ImageView -> {
					// getValues needs at least 9 slots; the tenth slot is unused.
					val v = FloatArray(10)
					it.imageMatrix.getValues(v)
					(it.drawable?.bounds?.height() ?: 0) * v[Matrix.MSCALE_Y]
				}
				is TextureVideoView ->
					if(it.videoWidth == 0) height
					else (it.videoHeight.toFloat() / it.videoWidth * getCompatWidth()).let {
							w -> if(w > height) height else w.toInt() }
				else -> height.toFloat()
			}
		}.toInt()

	override val compatMatrix: Matrix? get() = null

	fun getCompatRight(): Int = width

	override val compatTop: Int get() = if (height > compatHeight) height / 2 - compatHeight / 2 else 0

	// Measured from the last visible child; without one the layout's own width is used
	fun getCompatWidth(): Int =
		children.lastOrNull { it.isVisible }.let {
			when(it) {
				is ImageView -> {
					val v = FloatArray(10)
					it.imageMatrix.getValues(v)
					(it.drawable?.bounds?.width() ?: 0) * v[Matrix.MSCALE_X]
				}
				is TextureVideoView -> width.toFloat()
				else -> width.toFloat()
			}
		}.toInt()

	fun getCompatLeft(): Int = 0

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		// Every event is consumed. A missing listener throws instead of being silently ignored.
		gestureListener?.onTouch(this, event) ?: throw AssertionError("Did you forget to set gestureListener?")
		return true
	}

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		val forward = gestureListener?.onTouch(this, ev)
			?: throw AssertionError("Did you forget to set gestureListener?")
		// Events are intercepted whenever the listener reports it handled them.
		return forward || super.onInterceptTouchEvent(ev)
	}
}

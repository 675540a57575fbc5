/*
 * GLSurfaceView that creates an ExoPlayer instance when it is constructed. While ready is false,
 * it pauses or resumes playback through playWhenReady as the view is hidden or shown. On detach it
 * posts a GlViewRunnable for this view to a Handler instead of running it inline.
 */
package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import app.sheet.GlViewRunnable

/**
 * 路径优化自定义 [GLSurfaceView]，内部持有一个视频播放器。
 */
class PathOptimizationGLSurfaceView(context: Context?, attrs: AttributeSet?) :
  GLSurfaceView(context, attrs) {

	var videoPath: String? = null
	var trackingDataPath: String? = null

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the view.
	 */
	private val handler = Handler()
	private val player: SimpleExoPlayer

	private var ready = true

	companion object {}

	init {
		// The constructor accepts a null context but throws here when one is passed.
		val builder = SimpleExoPlayer.Builder(context!!)
		player = builder.build()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()

		handler.post(GlViewRunnable(this))
	}

	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		if (ready) {
			return
		}
		if (visibility == View.GONE || visibility == View.INVISIBLE) {
			player.playWhenReady = false
		} else {
			player.playWhenReady = true
		}
	}

	fun setVideoFrameListener(listener: VideoFrameListener) {
	}

	fun setVideoRepeatedListener(listener: VideoRepeatedListener) {
	}


	/**
	 * 播放帧监听
	 */
	interface VideoFrameListener

	/**
	 * 播放完成监听
	 */
	interface VideoRepeatedListener
}

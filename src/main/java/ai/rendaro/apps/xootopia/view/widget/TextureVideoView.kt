package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import kotlin.math.max

/**
 * Plays one video on a TextureView with a MediaPlayer, cropped to fill the view: CENTER_CROP keeps
 * the middle of the picture, TOP_CROP its top. The player opens once both the uri and the surface
 * are there; start and seekTo before it is prepared take effect when it is.
 */
class TextureVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    enum class ScaleType { CENTER_CROP, TOP_CROP }

    var scaleType = ScaleType.CENTER_CROP
        set(value) {
            field = value
            updateTransform()
        }
    var videoWidth = 0
        private set
    var videoHeight = 0
        private set
    val duration: Int get() = if (prepared) player!!.duration else 0

    private var uri: Uri? = null
    private var surface: Surface? = null
    private var player: MediaPlayer? = null
    private var prepared = false
    private var playWhenPrepared = false
    private var startPosition = 0
    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var onVideoSizeChangeListener: ((Int, Int) -> Unit)? = null

    init {
        surfaceTextureListener = this
    }

    fun setVideoURI(uri: Uri) {
        this.uri = uri
        startPosition = 0
        openVideo()
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        onPreparedListener = listener
    }

    fun setOnVideoSizeChangeListener(listener: ((Int, Int) -> Unit)?) {
        onVideoSizeChangeListener = listener
    }

    fun start() {
        playWhenPrepared = true
        if (prepared) player!!.start()
    }

    fun pause() {
        playWhenPrepared = false
        if (prepared && player!!.isPlaying) player!!.pause()
    }

    fun seekTo(msec: Int) {
        if (prepared) player!!.seekTo(msec) else startPosition = msec
    }

    private fun openVideo() {
        releasePlayer()
        val uri = uri ?: return
        val surface = surface ?: return
        player = MediaPlayer().apply {
            setDataSource(context, uri)
            setSurface(surface)
            setOnPreparedListener { mp ->
                prepared = true
                if (startPosition > 0) mp.seekTo(startPosition)
                onPreparedListener?.onPrepared(mp)
                if (playWhenPrepared) mp.start()
            }
            setOnVideoSizeChangedListener { _, width, height ->
                this@TextureVideoView.videoWidth = width
                this@TextureVideoView.videoHeight = height
                updateTransform()
                onVideoSizeChangeListener?.invoke(width, height)
            }
            prepareAsync()
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        prepared = false
    }

    private fun updateTransform() {
        if (videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) return
        // The texture is stretched to the view; scaling it back to the video's aspect, enlarged to
        // cover the view, crops it.
        val scale = max(width / videoWidth.toFloat(), height / videoHeight.toFloat())
        val pivotY = if (scaleType == ScaleType.TOP_CROP) 0f else height / 2f
        setTransform(Matrix().apply {
            setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, pivotY)
        })
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(surfaceTexture)
        openVideo()
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        updateTransform()
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        releasePlayer()
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
}

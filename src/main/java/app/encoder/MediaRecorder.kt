/*
 * Starts and stops one recording by building a VideoFileRenderer, attaching it to the video
 * producer and the recording callbacks, and creating its IO and render threads. startRecording
 * suspends until the renderer's completion is done, which happens only at the end of the
 * renderer's stop, so stopRecording must run from another coroutine for it to return. The started
 * flag keeps a second start from building another renderer.
 */
package app.encoder

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import com.google.common.collect.Queues
import java.io.FileOutputStream
import org.webrtc.EglBase
import timber.log.Timber

class MediaRecorder(private val videoProducer: GestureController, private val callbacks: RecordingCallbacks?,
                    private val bitmap: Bitmap?) {
    private var started = false
    private var renderer: VideoFileRenderer? = null

    suspend fun startRecording(output: String, stream: FileOutputStream, context: EglBase.Context?, rotation: Int) {
        @Suppress("NAME_SHADOWING")
        val output = if(started) return else output
        try {
            // A null EGL context throws inside the try and is handled like any other construction
            // failure.
            renderer = VideoFileRenderer(rotation, output, stream, context!!, callbacks != null, bitmap)
        } catch(ex: Exception) {
            Timber.wtf(ex, "Failed to createVideoFileRenderer")
            started = false
            // After a failure renderer?.run below is skipped, so the function returns without
            // recording.
            renderer = null
        }
        renderer?.run {
            started = true
            videoProducer.addSink(this)
            callbacks?.callbacks?.add(this)
            // Create and start the IO-thread.
            ioThread = HandlerThread("VideoFileRenderer::IOThread")
            ioThread.start()
            ioThreadHandler = Handler(ioThread.looper)

            renderThread = HandlerThread("VideoFileRenderer::RenderThread")
            renderThread.start()
            renderThreadHandler = Handler(renderThread.looper)
            // Only the audio callback gets the input-buffer queue, and it is built only when audio
            // is enabled.
            videoEncoderCallback = VideoFileRenderer.EncoderCallback("VIDEO", muxer, null, true, MuxerStartAdapter(this))
            if (audioEnabled) {
                val queue = Queues.newLinkedBlockingQueue<Int>()
                pendingAudioInputBuffer = queue
                audioEncoderCallback = VideoFileRenderer.EncoderCallback("AUDIO",  muxer, queue, false, MuxerStartHandler(this))
            }
            recording.set(true /* newValue */)
            completion.await()
        }
    }

    suspend fun stop() = stopRecording()

    suspend fun stopRecording() {
        started = false
        val renderer = renderer
        if (renderer != null) {
            // The field is cleared before the suspending stop, so a repeated stopRecording finds
            // null and does nothing.
            this.renderer  = null
            callbacks?.callbacks?.remove(renderer)
            videoProducer.removeSink(renderer)
            renderer.stop()
        }
    }
}

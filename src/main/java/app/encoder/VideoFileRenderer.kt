/*
 * Encodes WebRTC video frames and, when enabled, microphone samples into one MP4 through a shared
 * MediaMuxer. Frames are rotated and posted to a render thread, samples are posted to an IO thread
 * that also receives the audio encoder callbacks, and each EncoderCallback adds its track and
 * writes encoded output to the muxer. The muxer starts only after every expected track reports its
 * format, counted down in onTrackAdded. The lateinit threads, handlers and callbacks must be
 * assigned before recording is set true.
 */
package app.encoder

import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil
import kotlinx.coroutines.CompletableDeferred
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.VideoFrame
import org.webrtc.VideoFrameDrawer
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule
import timber.log.Timber

/**
 *  Implements VideoSink by writing the video stream, and the audio samples when audio is enabled,
 *  to a file.
 */
class VideoFileRenderer (@JvmField val rotation: Int, file: String, outputFileStream: FileOutputStream, @JvmField val sharedContext: EglBase.Context,
                         val audioEnabled: Boolean, @JvmField val watermark: Bitmap?): VideoSink, JavaAudioDeviceModule.SamplesReadyCallback {

    lateinit var eglBase: EglBase
    lateinit var surface: Surface
    @JvmField var videoEncoder: MediaCodec? = null
    @JvmField var audioEncoder: MediaCodec? = null
    lateinit var frameDrawer: VideoFrameDrawer
    lateinit var drawer: GlRectDrawer
    lateinit var watermarkDrawer: GlRectDrawer
    val muxer: MediaMuxer

    var recording = AtomicBoolean(false)
    val completion: CompletableDeferred<Unit>

    // Indexes of the available input buffers of the audio encoder.
    @JvmField var pendingAudioInputBuffer: BlockingQueue<Int>? = null

    @JvmField var inputSize: Size? = null
    @JvmField var outputSize: Size? = null
    @JvmField var active = false

    @JvmField var audioStartNs: Long = 0
    @JvmField var frameCount: Int = 0
    /**
     * Tracks still to be added before the muxer may start: 2 with audio, 1 without.
     */
    var pendingTrackCount: Int = 0
    lateinit var ioThreadHandler: Handler
    lateinit var renderThreadHandler: Handler
    lateinit var ioThread: HandlerThread
    lateinit var renderThread: HandlerThread
    lateinit var audioEncoderCallback: EncoderCallback
    lateinit var videoEncoderCallback: EncoderCallback

    init {
        pendingTrackCount = if (audioEnabled) 2 else 1
        // From API 26 the muxer writes through the stream's file descriptor; older versions open
        // the path instead.
        muxer = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MediaMuxer(outputFileStream.fd, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } else {
            MediaMuxer(file, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        }
        completion = CompletableDeferred()
    }

    fun startMediaMuxer(index: Int) = onTrackAdded(this, index)

    suspend fun stop() {
        // Cleared first so onFrame and the sample callback drop any input arriving during
        // teardown.
        recording.set(false)
        if (audioEnabled) {
            // Each step posts a task and suspends until that task resumes it, so the steps run
            // strictly in sequence across the IO and render threads. If a task resumes with an
            // exception, stop throws and completion is never completed.
            suspendCoroutine<Unit> { ioThreadHandler.post(AudioReleaseTask(this, it)) }
        }
        suspendCoroutine<Unit> { ioThreadHandler.post(EncoderStopTask(this, it)) }
        suspendCoroutine<Unit> { renderThreadHandler.post(RenderStopTask(this, it)) }
        suspendCoroutine<Unit> { ioThreadHandler.post(AudioStopTask(this, it)) }
        Timber.d("MediaMuxer stopped")
        completion.complete(Unit)
    }

    override fun onFrame(frame: VideoFrame) {
        if (!recording.get()) {
            return
        }
        val rotatedFrame = VideoFrame(frame.buffer, rotation, frame.timestampNs)
        // Retained so the buffer stays valid after onFrame returns, until the task on the render
        // thread uses it.
        rotatedFrame.retain()
        renderThreadHandler.post(VideoFrameTask(frame, this, rotatedFrame))
    }

    override fun onWebRtcAudioRecordSamplesReady(audioSamples: JavaAudioDeviceModule.AudioSamples) {
        if (!recording.get()) {
            return
        }

        // Lazy initialization of the audio encoder, so we can fetch the sample rate and channel count
        // from the audio samples.
        if (audioEncoder == null) {
            // Runs on the thread delivering samples; audioEncoderCallback and ioThreadHandler must
            // already be set, as startRecording does when audio is enabled.
            val channelCount = audioSamples.channelCount
            val sampleRate = audioSamples.sampleRate;
            initAudioEncoder(sampleRate, channelCount);
        }
        // Send current frame data to the audio encoder.
        ioThreadHandler.post(AudioFeeder(this, audioSamples));
    }

    private fun initAudioEncoder(sampleRate: Int, channelCount: Int) {
        Timber.d("initAudio")
        val format = MediaFormat()
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC)
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount)
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate)
        // Fixed AAC-LC bit rate of 64 * 1024 = 65536 bits per second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, 64 * 1024)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel
                    .AACObjectLC)
        audioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        audioEncoder!!.run {
            // The async callback is registered before configure, as MediaCodec requires, and its
            // events arrive on the IO thread.
            setCallback(audioEncoderCallback, ioThreadHandler);
            configure(format, null /* surface */, null /* crypto */, MediaCodec.CONFIGURE_FLAG_ENCODE);
            start();
        }
    }

    companion object {
        fun onTrackAdded(renderer: VideoFileRenderer, index: Int){
            // Locking on the renderer makes the decrement and the start check one step for each
            // track callback.
            synchronized(renderer) {
                renderer.run {
                    // Wait until all encoders are ready. All tracks must be added before
                    // muxer.start() is called.
                    if (--pendingTrackCount == 0) {
                        Timber.d("MediaMuxer started")
                        muxer.start()
                    }
                }
            }
        }
        /**
         * Watermark sizes in pixels: 72 and 22 density-independent units rounded up, e.g. density
         * 2.625 gives 189 and ceil(57.75) = 58.
         */
        @JvmField val watermarkLarge = ceil(Resources.getSystem().displayMetrics.density * 72.0).toInt()
        @JvmField val watermarkSmall = ceil(Resources.getSystem().displayMetrics.density * 22.0).toInt()
    }

    /**
     * Per-encoder MediaCodec callback: queues free input indexes when given a queue, adds its
     * track when the output format arrives, and writes encoded buffers to the muxer, caching any
     * it rejects.
     */
    class EncoderCallback(private val name: String, private val muxer: MediaMuxer, private val pendingInputBuffer: BlockingQueue<Int>?, private val adjustTimestamps: Boolean, private val onTrackIndexReady: (Int) -> Unit): MediaCodec.Callback() {

        data class BufferCacheEntry (var byteBuffer: ByteBuffer, var bufferInfo: MediaCodec.BufferInfo) {
            override fun toString() = "BufferCache(byteBuffer=$byteBuffer, bufferInfo=$bufferInfo)"
        }
        private val bufferCache : Queue<BufferCacheEntry> = LinkedList()

        /**
         * Subtracted from output timestamps when adjustTimestamps is on; stays 0 until the first
         * nonzero timestamp arrives.
         */
        private var audioOffsetUs = 0L
        private var trackIndex = -1
        override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
            Timber.e(e, name + " codec error")
        }

        override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
            pendingInputBuffer?.put(index)
        }

        override fun onOutputBufferAvailable(
            codec: MediaCodec, index: Int, bufferInfo: MediaCodec.BufferInfo
        ) {
            // Output arriving before onOutputFormatChanged has no track, so this throws
            // IllegalStateException.
            check(trackIndex >= 0)
            val buffer = codec.getOutputBuffer(index)!!

            if (adjustTimestamps) {
                // The first nonzero timestamp becomes the offset: 5,000,000 then 5,033,333 are
                // written as 0 and 33,333.
                if (audioOffsetUs == 0L && bufferInfo.presentationTimeUs != 0L) {
                    audioOffsetUs = bufferInfo.presentationTimeUs
                }
                bufferInfo.presentationTimeUs -= audioOffsetUs
            }
            try {
                // Earlier rejected buffers are written first, in arrival order; peek before poll
                // leaves an entry queued if its write throws, so it is retried with the next
                // buffer.
                while (!bufferCache.isEmpty()) {
                    val bufferEntry = bufferCache.peek()
                    muxer.writeSampleData(trackIndex, bufferEntry.byteBuffer, bufferEntry.bufferInfo)
                    bufferCache.poll();
                }
                muxer.writeSampleData(trackIndex, buffer, bufferInfo)
            } catch (e: IllegalStateException) {
                // Handles the case where the muxer refuses to accept buffers.
                // Cache buffers when this occurs, and then mux them when the next buffer is available.
                val position = buffer.position()
                // The bytes are copied to a heap buffer because the codec reclaims its buffer at
                // releaseOutputBuffer below; position and limit are then restored.
                val limit = buffer.limit()
                val b = ByteBuffer.allocate(buffer.remaining())
                b.put(buffer);
                b.flip();
                buffer.position(position);
                buffer.limit(limit);

                // The BufferInfo is copied too, keeping offset, size, timestamp and flags as they
                // were.
                val cachedBufferInfo = MediaCodec.BufferInfo()
                cachedBufferInfo.set(bufferInfo.offset, bufferInfo.size,
                    bufferInfo.presentationTimeUs, bufferInfo.flags);
                bufferCache.add(BufferCacheEntry( b, cachedBufferInfo));
                Timber.d(name + " BufferCache size: " + bufferCache.size)
            }

            codec.releaseOutputBuffer(index, false)
        }

        override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
            Timber.d(name + " encoder output format changed: " + format)
            // Throws if the format arrives a second time, since this callback adds its track only
            // once.
            check(trackIndex < 0)
            trackIndex = muxer.addTrack(format)
            onTrackIndexReady(trackIndex)
        }

    }

}

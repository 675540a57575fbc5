/*
 * Decodes the video track of a Uri with MediaExtractor and MediaCodec and emits scaled Bitmap
 * frames resampled onto a fixed time grid. init must run first: it picks the track, sizes the
 * output, builds the FrameFlusher and starts the decoder. fetch returns a cold Flow that starts a
 * handler thread and then drains codec output in the collecting coroutine through fetchAll. Each
 * output Image goes through ImageConverter to NV21 bytes, then JPEG, then a scaled Bitmap, and
 * FrameFlusher decides which frame each grid point gets. release tears down the thread, codec and
 * extractor in that order.
 */
package app.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.io.ByteArrayOutputStream
import kotlin.math.abs

/**
 * Use mediaExtractor  to decode
 * */
class VideoFrameFetcher(
    val context: Context,
    val startTimeUs: Long,
    val endTimeUs: Long
) {
    /**
     * Private to this class but reachable from the nested ImageConverter and from
     * convertImageToBitmap.
     */
    companion object {
        // Output layouts accepted by ImageConverter.convertToYuv
        private const val COLOR_FormatI420 = 1
        private const val COLOR_FormatNV21 = 2
        // Longest side of the frames handed out
        private const val MAX_FRAME_SIDE = 480
    }

    /**
     * Copies the cropped region of a YUV 4:2:0 Image into one packed byte array, one plane at a
     * time, honouring each plane's row and pixel stride.
     */
    class ImageConverter {

        /**
         * Convert the [Image] to byte array of YUV data with COLOR_FormatI420 or COLOR_FormatNV21.
         */
        fun convertToYuv(image: Image, outFramePackedFormat: Int): ByteArray {
            // Throws IllegalArgumentException for any other layout constant.
            require(
                outFramePackedFormat == COLOR_FormatI420 || outFramePackedFormat == COLOR_FormatNV21
            ) { "only support COLOR_FormatI420 and COLOR_FormatNV21" }
            if (!(image.format == ImageFormat.NV21 || image.format == ImageFormat.YUV_420_888 || image.format == ImageFormat.YV12)) {
                throw RuntimeException(
                    "can't convert Image to byte array, format "
                            + image.format
                )
            }
            val crop = image.cropRect
            val format = image.format
            val width = crop.width()
            val height = crop.height()
            val planes = image.planes
            // For YUV_420_888 getBitsPerPixel is 12, so a 4x2 crop gives 12 bytes: 8 luma bytes
            // and 2 for each chroma plane.
            val data = ByteArray(width * height * ImageFormat.getBitsPerPixel(format) / 8)
            // Scratch row for strided copies; sized by the luma stride.
            val row = ByteArray(planes[0].rowStride)
            // U,V Buffer offset
            var channelOffset = 0
            var outputStride = 1
            for (i in planes.indices) {
                when (i) {
                    0 -> {
                        channelOffset = 0
                        outputStride = 1
                    }

                    // I420 puts the whole U plane after luma: for 4x2, U fills bytes 8 and 9.
                    1 -> if (outFramePackedFormat == COLOR_FormatI420) {
                        // planar YUV420
                        channelOffset = width * height
                        outputStride = 1
                    } else if (outFramePackedFormat == COLOR_FormatNV21) {
                        // SP YUV420SP, interleaved UV
                        channelOffset = width * height + 1
                        outputStride = 2
                    }

                    2 -> if (outFramePackedFormat == COLOR_FormatI420) {
                        // planar YUV420
                        channelOffset = (width * height * 1.25).toInt()
                        outputStride = 1
                    } else if (outFramePackedFormat == COLOR_FormatNV21) {
                        // SP YUV420SP, interleaved UV
                        channelOffset = width * height
                        outputStride = 2
                    }
                }
                val buffer = planes[i].buffer
                val rowStride = planes[i].rowStride
                val pixelStride = planes[i].pixelStride
                // For multi-planar yuv images, assuming yuv420 with 2x2 chroma subsampling.
                val w = if (i == 0) width else width / 2
                val h = if (i == 0) height else height / 2
                // Moves to the crop origin; chroma planes are half size in both axes, so top and
                // left are halved for them.
                buffer.position(rowStride * (crop.top / if (i == 0) 1 else 2) + pixelStride * (crop.left / if (i == 0) 1 else 2))
                for (row2 in 0 until h) {
                    val length: Int
                    // Fast path: both source and target are contiguous, so the row is bulk copied.
                    if (pixelStride == 1 && outputStride == 1) {
                        length = w
                        buffer[data, channelOffset, length]
                        channelOffset += w
                    } else {
                        // Reads just enough bytes to reach the last pixel; with pixelStride 2 and
                        // w 3 that is 5 bytes, and indices 0, 2 and 4 are kept.
                        length = (w - 1) * pixelStride + 1
                        buffer[row, 0, length]
                        for (col in 0 until w) {
                            data[channelOffset] = row[col * pixelStride]
                            channelOffset += outputStride
                        }
                    }
                    // Skips to the next row, but not after the last one, where the buffer may end
                    // before a full stride.
                    if (row2 < h - 1) {
                        buffer.position(buffer.position() + rowStride - length)
                    }
                }
            }
            return data
        }
    }

    /**
     * timestampMs holds the value fetchAll passes in, in the same unit as startTimeUs; fraction is
     * set there too.
     */
    open class Frame(
        val bitmap: Bitmap,
        val fraction: Float,
        val timestampMs: Long
    )

    /**
     * Resamples irregular decoded frames onto the grid firstTimeMs, firstTimeMs + intervalMs, and
     * so on, emitting one frame per grid point. Calls must come in increasing timestamp order, and
     * flushRemain comes last.
     */
    class FrameFlusher(
        val firstTimeMs: Long,
        val lastTimeMs: Long,
        val intervalMs: Long
    ) {
        /**
         * Next grid point not yet emitted.
         */
        var nextTimeMs = firstTimeMs
        /**
         * The previous frame given to flush, still a candidate for upcoming grid points.
         */
        var pendingFrame: Frame? = null

        suspend fun flush(frame: Frame, collector: FlowCollector<Frame>) {
            var needInsert = false
            // The grid point just after the frame's own slot. Example: first 0, interval 1000,
            // timestamp 1500 gives 2000. Division truncates toward zero, so with first 5000 a
            // frame at 4200 gives 6000 but one at 3500 gives 5000. A zero interval throws
            // ArithmeticException here.
            val nextMilestoneMs = firstTimeMs +
                    (frame.timestampMs - firstTimeMs) / intervalMs * intervalMs +
                    intervalMs

            // Emits every grid point before that milestone. Example: pending frame at 1500, new
            // frame at 2100, point 2000: the distances are 500 and 100, so the new frame is
            // emitted.
            while (nextTimeMs < nextMilestoneMs) {
                needInsert = compareAndInsert(pendingFrame, frame, nextTimeMs, needInsert, collector)
                nextTimeMs += intervalMs
            }
            // Kept so the next call, or flushRemain, can use it for later grid points.
            pendingFrame = frame
        }

        /**
         * Repeats the pending frame for every grid point up to and including lastTimeMs. It does
         * nothing if flush was never called.
         */
        suspend fun flushRemain(collector: FlowCollector<Frame>) {
            val frame = pendingFrame ?: return
            while (nextTimeMs <= lastTimeMs) {
                collector.emit(frame)
                nextTimeMs += intervalMs
            }
            pendingFrame = null
        }

        /**
         * Emits f1 or f2 for one grid point and returns whether f2 was chosen. Once true is passed
         * back as needInsert, f2 wins every later point in the same flush call. With no f1, as on
         * the first flush, f2 is used. Ties go to f1.
         */
        suspend fun compareAndInsert(
            f1: Frame?,
            f2: Frame,
            milestoneMs: Long,
            needInsert: Boolean,
            collector: FlowCollector<Frame>
        ): Boolean {
            return if (
                needInsert ||
                f1 == null ||
                f1.bitmap == null ||
                abs(f1.timestampMs - milestoneMs) > abs(f2.timestampMs - milestoneMs)
            ) {
                collector.emit(f2)
                true
            } else {
                collector.emit(f1)
                false
            }

        }
    }


    /**
     * Read by feedInputBuffer and released last in release.
     */
    val extractor = MediaExtractor()
    lateinit var videoFormat: MediaFormat
    var codec: MediaCodec? = null
    var durationUs = 0L
    lateinit var targetSize: Size

    lateinit var handlerThread: HandlerThread
    lateinit var handler: Handler
    lateinit var frameFlusher: FrameFlusher
    val converter = ImageConverter()

    /**
     * Reused by every dequeueOutputBuffer call in fetchAll.
     */
    val bufferInfo = MediaCodec.BufferInfo()

    /**
     * Once true, fetchFrame stops feeding the decoder.
     */
    var endOfStream = false

    // Set by release; ends the FrameFetchLoop on the handler thread.
    @Volatile
    @JvmField
    var stopped = false

    /**
     * Opens the first video track of [uri] and starts its decoder from startTimeUs. Frames are
     * laid on a grid of endTimeUs - startTimeUs (the span of the first frame) up to the end of the
     * video, and scaled so that their longer side is at most MAX_FRAME_SIDE.
     */
    fun init(uri: Uri) {
        // first throws NoSuchElementException if no track has a video MIME type.
        extractor.setDataSource(context, uri, null)
        val track = (0 until extractor.trackCount).first {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)!!.startsWith("video/")
        }
        extractor.selectTrack(track)
        videoFormat = extractor.getTrackFormat(track)
        durationUs = videoFormat.getLong(MediaFormat.KEY_DURATION)
        val size = getVideoSize()
        // Only shrinks: 1920x1080 gives 0.25 and a 480x270 target, while 320x240 keeps scale 1.
        val scale = minOf(1f, MAX_FRAME_SIDE.toFloat() / maxOf(size.width, size.height))
        targetSize = Size((size.width * scale).toInt(), (size.height * scale).toInt())
        // The grid runs from startTimeUs to the video duration, one step per endTimeUs -
        // startTimeUs. Equal start and end times make the step zero.
        frameFlusher = FrameFlusher(startTimeUs, durationUs, endTimeUs - startTimeUs)
        // Decoding has to start at a sync frame, so frames before startTimeUs can come out;
        // FrameFlusher weighs them against later ones.
        extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        // Asks for flexible YUV output, so getOutputImage yields YUV images that ImageConverter
        // accepts.
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
        codec = MediaCodec.createDecoderByType(videoFormat.getString(MediaFormat.KEY_MIME)!!).apply {
            configure(videoFormat, null, null, 0)
            start()
        }
    }

    /**
     * Feeds the decoder once; false when nothing was queued (end of stream or no free buffer).
     */
    fun fetchFrame(): Boolean = !endOfStream && feedInputBuffer()

    /**
     * The decoded frames: the decoder is fed by FrameFetchLoop on the handler thread while the
     * collector drains its output.
     */
    fun fetch(): Flow<Frame> = flow {
        // Runs on every collection, creating a new thread and handler each time.
        handlerThread = HandlerThread("VideoFrameFetcher").apply { start() }
        handler = Handler(handlerThread.looper)
        handler.post(FrameFetchLoop(this@VideoFrameFetcher))
        // Runs in the collector's coroutine and returns once output dries up.
        fetchAll(this)
    }

    fun release() {
        // Set first so FrameFetchLoop can see it before its thread is asked to quit.
        stopped = true
        if (::handlerThread.isInitialized) {
            // Lets queued messages finish; join then waits for the thread to end before the codec
            // and extractor it may use are released. Skipped when fetch was never collected.
            handlerThread.quitSafely()
            handlerThread.join()
        }
        codec?.run {
            stop()
            release()
        }
        codec = null
        extractor.release()
    }

    //media codec will block until get input data
    fun feedInputBuffer() : Boolean {
        // Waits up to one second for a free input buffer; returns false on timeout.
        val inputBufIndex = codec!!.dequeueInputBuffer(1000000)
        if (inputBufIndex >= 0) {
            val inputBuffer = codec!!.getInputBuffer(inputBufIndex)!!
            val sampleSize = extractor.readSampleData(inputBuffer, 0) // 读取一帧数据
            val extractSampleTime = extractor.sampleTime
            Timber.d("current sample time = $extractSampleTime")
            // readSampleData returns a negative size once the extractor has no samples left.
            if (sampleSize > 0) {
                codec!!.queueInputBuffer(inputBufIndex, 0, sampleSize, extractSampleTime, 0) // 提交给 MediaCodec
                if (! extractor.advance()) { // 尝试切换到下一帧
                    endOfStream = false
                }
                return true
            } else {
                Timber.d("end stream")
                codec!!.queueInputBuffer(
                    inputBufIndex,
                    0,
                    0,
                    0L,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                ) // 告诉 MediaCodec EOS
                // Stops further feeding through fetchFrame after the end-of-stream marker is
                // queued.
                endOfStream = true
            }
        }
        return false
    }

    fun getVideoSize(): Size {
        val width = videoFormat.getInteger(MediaFormat.KEY_WIDTH)
        val height = videoFormat.getInteger(MediaFormat.KEY_HEIGHT)
        return Size(width, height)
    }

    /**
     * Returns null for a null image or when any conversion step throws. The result is scaled to
     * targetSize.
     */
    fun convertImageToBitmap(image: Image?) : Bitmap? {
        return if (image == null) {
            null
        } else {
            val decoded = try {
                val os = ByteArrayOutputStream()
                val crop = image.cropRect
                // NV21 is the only layout YuvImage accepts among the two offered.
                val yuv = converter.convertToYuv(image, COLOR_FormatNV21)
                val width = crop.width()
                val height = crop.height()

                val yuvImage = YuvImage(yuv, ImageFormat.NV21, width, height, null)
                // Quality 100 JPEG used only as a step to get a Bitmap out of YUV data.
                yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, os)
                os.close()

                val raw = os.toByteArray()
                BitmapFactory.decodeByteArray(raw, 0, raw.size, null)
            } catch (e: Exception) {
                Timber.e(e, "convert image to bitmap failed")
                null
            }
            if (decoded != null) {
                Timber.d("handle image at ${image.timestamp},image size = ${image.width} | ${image.height}")
                val bitmap = Bitmap.createScaledBitmap(decoded, targetSize.width, targetSize.height, false)
                // createScaledBitmap can return its input when no scaling is needed; recycling
                // then would destroy the returned frame.
                if (bitmap != decoded) {
                    decoded.recycle()
                }
                bitmap
            } else {
                null
            }
        }
    }
}

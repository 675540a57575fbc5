/*
 * Captures one video frame from a sink binding and writes it as a JPEG to the output stream.
 * getFrame attaches a sink and suspends until that sink completes the deferred with an I420 copy
 * of the frame. It then detaches the sink, repacks the planes as NV21 and compresses them at
 * quality 95.
 */
package app.encoder

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.opengl.GLES20
import java.io.OutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.CompletableDeferred
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.YuvHelper

class FrameCapturer(private val videoProducer: SinkBinding, private val output: OutputStream) {
    private val frameDeferred = CompletableDeferred<VideoFrame.I420Buffer>()
    private val frameSink = object : VideoSink {
        // This flag is set on the first frame, so any frames that arrive before removeSink takes
        // effect are ignored.
        private var consumed = false

        override fun onFrame(frame: VideoFrame) {
            if (consumed) return
            consumed = true
            val i420: VideoFrame.I420Buffer = if (GLES20.glIsEnabled(GLES20.GL_BLEND)) {
                // Blending is turned off during the conversion and turned back on afterwards
                GLES20.glDisable(GLES20.GL_BLEND)
                frame.buffer.toI420()!!.also { GLES20.glEnable(GLES20.GL_BLEND) }
            } else {
                frame.buffer.toI420()!!
            }
            check(frameDeferred.complete(i420))
        }
    }

    suspend fun capture() = getFrame()

    suspend fun getFrame() {
        videoProducer.addSink(frameSink)
        // The finally block detaches the sink even if the await is cancelled.
        val buffer = try {
            frameDeferred.await()
        } finally {
            videoProducer.removeSink(frameSink)
        }
        val dataY: ByteBuffer = buffer.dataY
        val dataU: ByteBuffer = buffer.dataU
        val dataV: ByteBuffer = buffer.dataV
        val width = buffer.width
        val height = buffer.height
        val strides = intArrayOf(buffer.strideY, buffer.strideU, buffer.strideV)
        // The size is the full Y plane plus two half-size chroma planes, rounded up; for example,
        // 5x3 gives 15 + 2*3*2 = 27 bytes.
        val nv12 = ByteBuffer.allocateDirect(
            width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)
        )
        // U and V are passed in swapped order, so the interleaved chroma comes out V first, which
        // is the NV21 order used below.
        YuvHelper.I420ToNV12(dataY, strides[0], dataV, strides[2], dataU, strides[1], nv12, width, height)
        buffer.release()
        val data = ByteArray(nv12.limit())
        nv12.get(data)
        // The chroma row stride is twice the rounded-up half width.
        val image = YuvImage(data, ImageFormat.NV21, width, height, intArrayOf(width, 2 * ((width + 1) / 2)))
        image.compressToJpeg(Rect(0, 0, width, height), 95, output)
    }
}

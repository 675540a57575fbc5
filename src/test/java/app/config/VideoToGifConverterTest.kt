/*
 * Runs VideoToGifConverter end to end on a made-up three-frame video. ShadowMediaExtractor serves
 * one track of raw I420 samples, and ShadowMediaCodec's decoder copies each input buffer to its
 * output. The PictureDecoder shadow then exposes that output as a YUV_420_888 Image, with the
 * pictures a quarter second apart. The converter pulls frames through VideoFrameFetcher, writes a
 * GIF and reports progress. ImageIO then reads the centre pixel of each GIF frame to check the
 * colour sequence, and the last progress value must be 100.
 */
package app.config

import android.graphics.ImageFormat
import android.media.Image
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import app.components.GifFrameListener
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/**
 * A short video of a red, a green and a blue frame (a quarter second each) becomes a GIF of those
 * frames on a 1/12 s grid. The decoder hands out each raw I420 sample as its picture, standing in
 * for the device's codec (YuvImage's JPEG encoder is the shadow that every run has).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], shadows = [VideoToGifConverterTest.PictureDecoder::class])
class VideoToGifConverterTest {

    @Test
    fun gifHoldsTheVideoFramesInOrder() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://media/external/video/media/7")
        // FRAME is 16 * 16 * 3 / 2 = 384 bytes, so red fills bytes 0..383, green 384..767 and blue
        // 768..1151.
        val samples = ByteArray(FRAME * 3)
        intArrayOf(0xFF0000, 0x00FF00, 0x0000FF).forEachIndexed { i, rgb -> i420(rgb).copyInto(samples, i * FRAME) }
        ShadowMediaExtractor.addTrack(
            DataSource.toDataSource(context, uri, null),
            MediaFormat.createVideoFormat("video/avc", W, W).apply { setLong(MediaFormat.KEY_DURATION, 750_000) },
            samples
        )
        // Buffers are one frame in size, so each sample fills one buffer and the decoder copies it
        // across unchanged.
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(FRAME, FRAME) { input, output -> output.put(input) })

        val out = File(context.cacheDir, "7.gif")
        val progress = mutableListOf<Int>()
        val converter = VideoToGifConverter()
        // The fetcher starts at 0 and steps by 83333 µs, about 1/12 s, so the 0.75 s clip gives
        // ten points: 0, 83, 167 and so on up to 750 ms.
        converter.videoFrameFetcher = VideoFrameFetcher(context, 0L, 83333L).apply { init(uri) }
        converter.outputFilePath = out.absolutePath
        converter.progressListener = GifFrameListener { _, p -> progress += p }
        try { converter.start() } finally { converter.release() }

        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        reader.input = ImageIO.createImageInputStream(out)
        // (8, 8) is the centre of the 16x16 frame; masking with 0xFFFFFF drops the alpha byte.
        val frames = (0 until reader.getNumImages(true)).map { reader.read(it).getRGB(8, 8) and 0xFFFFFF }
        val (r, g, b) = listOf(0xFF0000, 0x00FF00, 0x0000FF)
        // The list equals choosing, at each of the ten points, the picture whose timestamp is
        // nearest: 167 ms is 83 ms from green at 250 and 167 ms from red at 0, so it is green.
        assertEquals(listOf(r, r, g, g, g, b, b, b, b, b), frames)
        assertEquals(100, progress.last())
    }

    private fun i420(rgb: Int): ByteArray {
        val (r, g, b) = listOf(rgb shr 16 and 255, rgb shr 8 and 255, rgb and 255)
        // BT.601 in the direction opposite to ShadowJpegYuvImage's conversion; truncation and
        // coerceIn keep each value a byte, so pure red gives y 76, u 84 and v 255.
        val y = (0.299 * r + 0.587 * g + 0.114 * b).toInt()
        val u = (128 - 0.169 * r - 0.331 * g + 0.5 * b).toInt().coerceIn(0, 255)
        val v = (128 + 0.5 * r - 0.419 * g - 0.081 * b).toInt().coerceIn(0, 255)
        // I420 layout: 256 luma bytes, then 64 U bytes, then 64 V bytes starting at W * W * 5 / 4
        // = 320.
        return ByteArray(FRAME) { (if (it < W * W) y else if (it < W * W * 5 / 4) u else v).toByte() }
    }

    /** The decoder's picture is the decoded buffer itself, as I420; one picture a quarter second. */
    @Implements(MediaCodec::class)
    class PictureDecoder : ShadowMediaCodec() {
        private var count = 0L

        @Implementation
        protected fun getImage(input: Boolean, index: Int): Image? {
            val data = getBuffer(false, index)
            // An empty output buffer yields no picture.
            if (!data.hasRemaining()) return null
            // Timestamps are in nanoseconds, 250 000 000 apart, counted per codec instance in the
            // order pictures are asked for.
            val ts = count++ * 250_000_000L
            return object : Image() {
                init { mIsImageValid = true }
                override fun getFormat() = ImageFormat.YUV_420_888
                override fun getWidth() = W
                override fun getHeight() = W
                override fun getTimestamp() = ts
                override fun getTransform() = 0
                override fun getScalingMode() = 0
                override fun close() {}
                /**
                 * Three planes over one buffer: Y at 0 with row stride 16, U at 256 and V at 320,
                 * each 64 bytes with row stride 8.
                 */
                override fun getPlanes() = arrayOf(plane(data, 0, W * W, W), plane(data, W * W, W * W / 4, W / 2), plane(data, W * W * 5 / 4, W * W / 4, W / 2))
            }
        }

        private fun plane(data: ByteBuffer, offset: Int, length: Int, stride: Int) = object : Image.Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            // duplicate() and slice() give each plane its own position and limit, so reading one
            // plane moves neither another plane nor the shared buffer.
            override fun getBuffer(): ByteBuffer = data.duplicate().apply { position(offset); limit(offset + length) }.slice()
        }
    }

    companion object {
        const val W = 16
        const val FRAME = W * W * 3 / 2
    }
}

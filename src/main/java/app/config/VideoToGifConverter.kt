package app.config

import android.util.Size
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Writes the frames of [videoFrameFetcher] as a looping GIF89a at [outputFilePath]: one global
 * 256-colour palette (3 bits red, 3 green, 2 blue), each frame coded by LzwEncoder, shown for the
 * fetcher's frame interval. Progress goes to [progressListener] in percent; 100 comes only once
 * the file is complete.
 */
class VideoToGifConverter {

    interface ProgressCallback {
        suspend fun onProgress(videoToGifConverter: VideoToGifConverter, index: Int)
    }

    lateinit var videoFrameFetcher: VideoFrameFetcher
    lateinit var outputFilePath: String
    var outputFileName: String
        get() = outputFilePath
        set(value) {
            outputFilePath = value
        }
    var progressListener: ProgressCallback? = null

    val targetSize: Size get() = videoFrameFetcher.targetSize

    suspend fun start() {
        val width = targetSize.width
        val height = targetSize.height
        // The frame grid is in microseconds, GIF delays in hundredths of a second.
        val delay = (videoFrameFetcher.frameFlusher.intervalMs / 10000).toInt()
        BufferedOutputStream(FileOutputStream(outputFilePath)).use { out ->
            out.write("GIF89a".toByteArray())
            writeShort(out, width)
            writeShort(out, height)
            // Global colour table of 256 entries, background 0, no aspect ratio
            out.write(byteArrayOf(0xF7.toByte(), 0, 0))
            for (i in 0 until 256) {
                out.write((i shr 5 and 7) * 255 / 7)
                out.write((i shr 2 and 7) * 255 / 7)
                out.write((i and 3) * 255 / 3)
            }
            // NETSCAPE2.0 application extension: loop forever
            out.write(byteArrayOf(0x21, 0xFF.toByte(), 11))
            out.write("NETSCAPE2.0".toByteArray())
            out.write(byteArrayOf(3, 1, 0, 0, 0))

            val argb = IntArray(width * height)
            val pixels = ByteArray(width * height)
            videoFrameFetcher.fetch().collect { frame ->
                frame.bitmap.getPixels(argb, 0, width, 0, 0, width, height)
                for (i in argb.indices) {
                    val c = argb[i]
                    pixels[i] = ((c shr 16 and 0xE0) or (c shr 11 and 0x1C) or (c shr 6 and 0x03)).toByte()
                }
                // Graphic control extension with the delay, then the image descriptor
                out.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0))
                writeShort(out, delay)
                out.write(byteArrayOf(0, 0, 0x2C, 0, 0, 0, 0))
                writeShort(out, width)
                writeShort(out, height)
                out.write(0)
                LzwEncoder(width, height, pixels, 8).encode(out)
                progressListener?.onProgress(this, (frame.fraction * 100).toInt().coerceIn(0, 99))
            }
            out.write(0x3B)
        }
        progressListener?.onProgress(this, 100)
    }

    fun release() {
        videoFrameFetcher.release()
    }

    private fun writeShort(out: OutputStream, value: Int) {
        out.write(value and 0xFF)
        out.write(value shr 8 and 0xFF)
    }
}

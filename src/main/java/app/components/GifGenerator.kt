/*
 * Turns the start of a MediaItem's video into a GIF in the cache directory by setting up a
 * VideoToGifConverter with a frame fetcher, an output path and a per-frame listener, then running
 * it.
 */
package app.components

import android.content.Context
import app.config.VideoFrameFetcher
import app.config.VideoToGifConverter
import app.media.MediaItem
import java.io.File
import javax.inject.Inject

class GifGenerator @Inject constructor(
    private val context: Context,
) {

    suspend fun generate(
        item: MediaItem,
        onFrame: suspend (VideoToGifConverter, Int) -> Unit,
    ) {
        val outPath = File(context.cacheDir, "cache-gif/${item.id}.gif")
        if (!outPath.parentFile!!.exists()) {
            outPath.parentFile!!.mkdirs()
        }
        // An older GIF for the same item id is deleted so the converter writes a fresh file.
        if (outPath.exists()) {
            outPath.delete()
        }
        val videoToGifConverter = VideoToGifConverter()
        videoToGifConverter.videoFrameFetcher = VideoFrameFetcher(
            context = context,
            startTimeUs = 0L,
            endTimeUs = 83333L
        ).apply { init(item.uri) }
        videoToGifConverter.outputFileName = outPath.absolutePath
        videoToGifConverter.progressListener = GifFrameListener(onFrame)
        try {
            videoToGifConverter.start()
        } finally {
            videoToGifConverter.release()
        }
    }
}

/*
 * Pulls decoded output from the fetcher's codec until none arrives within one second, turns each
 * output image into a Frame and hands it to the FrameFlusher, then spreads the last held frame
 * over the remaining grid points. The codec must already be started by init.
 */
package app.config

import android.media.MediaCodec
import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Drains decoded frames from the codec and hands them to the frame flusher until no output is left.
 */
internal suspend fun VideoFrameFetcher.fetchAll(collector: FlowCollector<VideoFrameFetcher.Frame>) {
    var frame: VideoFrameFetcher.Frame?

    val startTime = SystemClock.currentThreadTimeMillis()
    while (true) {
        // Waits up to one second for output; a timeout ends the draining.
        val outFrameIndex = codec!!.dequeueOutputBuffer(bufferInfo, 1000000)

        if (outFrameIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            break
        }
        Timber.d("outputBufferIndex = $outFrameIndex")
        if (outFrameIndex >= 0) {
            frame = try {
                val image = codec!!.getOutputImage(outFrameIndex)
                Timber.d("get image at ${image?.timestamp}")
                convertImageToBitmap(image)?.let { bitmap ->
                    val f = (image!!.timestamp / 1000 - startTimeUs).toFloat()
                    // Image timestamps are nanoseconds, so dividing by 1000 gives microseconds.
                    // Example: startTimeUs 0, durationUs 10,000,000 and timestamp 2,500,000,000
                    // give 2,500,000 and fraction 0.25.
                    VideoFrameFetcher.Frame(bitmap, f / (durationUs - startTimeUs), image.timestamp / 1000)
                }
            } catch (e: Exception) {
                Timber.e(e, "generate bitmap failed")
                // Ignore
                null
            } finally {
                // Released even when conversion throws; otherwise the codec would run short of
                // output buffers.
                codec!!.releaseOutputBuffer(outFrameIndex, false)
            }
        } else {
            // Other negative codes, such as a format change, produce no frame.
            frame = null
        }
        frame?.also {
            frameFlusher.flush(it, collector)
        } ?: run {
            // Backs off 50 ms whenever no frame came out of this pass.
            delay(50)
        }
    }

    frameFlusher.flushRemain(collector)
    val end = SystemClock.currentThreadTimeMillis()
    Timber.d("fetch done,collect frame use time = ${end - startTime}")
}

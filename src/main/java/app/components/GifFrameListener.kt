/*
 * Adapts a suspending lambda to VideoToGifConverter.ProgressCallback, passing each call's
 * converter and frame index straight through.
 */
package app.components

import app.config.VideoToGifConverter

class GifFrameListener(
    private val onFrame: suspend (videoToGifConverter: VideoToGifConverter, index: Int) -> Unit,
) : VideoToGifConverter.ProgressCallback {

    override suspend fun onProgress(videoToGifConverter: VideoToGifConverter, index: Int) {
        return onFrame(videoToGifConverter, index)
    }
}

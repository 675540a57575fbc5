/*
 * Copies a frame from the capture manager's video producer into the caller's byte stream by
 * handing both to a FrameCapturer.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.CameraViewModel
import app.encoder.FrameCapturer
import java.io.ByteArrayOutputStream

suspend fun CameraViewModel.captureImageCoroutine(
        outputStream: ByteArrayOutputStream,
) {
    val videoProducer = captureManager.videoProducer

    val frameCapturer = FrameCapturer(videoProducer, outputStream)
    frameCapturer.capture()
}

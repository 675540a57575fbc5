package app.camera.templatematching

/**
 * Start and stop of a recording and the capture of a picture by a capture source, plus an activity
 * query.
 */
interface CaptureCallbacks {
    fun startRecording()
    fun isActive(): Boolean
    fun stop()
    fun captureFrame()

    fun takePicture() = captureFrame()

    fun release2() = startRecording()

    fun isBusy() = isActive()
}

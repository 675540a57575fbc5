package app.camera.templatematching

/**
 * Start, stop and release hooks for a capture source, plus an activity query.
 */
interface CaptureCallbacks {
    fun start()
    fun isActive(): Boolean
    fun stop()
    fun release()
}

package app.scene.ecs

import android.util.Log
import org.webrtc.Loggable
import org.webrtc.Logging
import timber.log.Timber

/**
 * WebRTC log shim that forwards messages to Timber.
 */
class WebRtcLogBridge : Loggable {
    override fun onLogMessage(message: String?, severity: Logging.Severity?, tag: String?) {
        // WebRTC info messages are logged at debug priority
        val prio = when (severity) {
            Logging.Severity.LS_ERROR -> Log.ERROR
            Logging.Severity.LS_WARNING -> Log.WARN
            Logging.Severity.LS_INFO -> Log.DEBUG
            else -> Log.VERBOSE
        }
        // Timber.tag applies only to the next log call on this thread, so it must come directly
        // before Timber.log.
        Timber.tag(tag.orEmpty())
        Timber.log(prio, message)
    }
}

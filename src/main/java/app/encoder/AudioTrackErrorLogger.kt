/*
 * Logs the three WebRTC audio playout failure callbacks at error level through Timber, prefixing
 * each message with the name of the callback that fired.
 */
package app.encoder

import org.webrtc.audio.JavaAudioDeviceModule

class AudioTrackErrorLogger : JavaAudioDeviceModule.AudioTrackErrorCallback {
    override fun onWebRtcAudioTrackInitError(errorMessage: String) {
        timber.log.Timber.e("onWebRtcAudioTrackInitError: $errorMessage")
    }

    override fun onWebRtcAudioTrackStartError(
        errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
        errorMessage: String
    ) {
        // Start failures also carry an error code, which is logged before the message.
        timber.log.Timber.e("onWebRtcAudioTrackStartError: $errorCode. $errorMessage")
    }

    override fun onWebRtcAudioTrackError(errorMessage: String) {
        timber.log.Timber.e("onWebRtcAudioTrackError: $errorMessage")
    }
}

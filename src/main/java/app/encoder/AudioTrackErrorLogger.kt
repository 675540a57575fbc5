package app.encoder

import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Playout counterpart of AudioRecordErrorLogger; each message starts with the callback name, and
 * start errors add the error code.
 */
class AudioTrackErrorLogger : JavaAudioDeviceModule.AudioTrackErrorCallback {
    override fun onWebRtcAudioTrackInitError(errorMessage: String) {
        s.a.a.d.c("onWebRtcAudioTrackInitError: $errorMessage")
    }

    override fun onWebRtcAudioTrackStartError(
        errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
        errorMessage: String
    ) {
        s.a.a.d.c("onWebRtcAudioTrackStartError: $errorCode. $errorMessage")
    }

    override fun onWebRtcAudioTrackError(errorMessage: String) {
        s.a.a.d.c("onWebRtcAudioTrackError: $errorMessage")
    }
}

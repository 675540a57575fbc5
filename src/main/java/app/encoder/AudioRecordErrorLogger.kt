package app.encoder

import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Logs every recording error with its callback name; only the start error also carries an error
 * code.
 */
class AudioRecordErrorLogger : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        s.a.a.d.c("onWebRtcAudioRecordInitError: $errorMessage")
    }

    override fun onWebRtcAudioRecordStartError(
        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
        errorMessage: String
    ) {
        s.a.a.d.c("onWebRtcAudioRecordStartError: $errorCode. $errorMessage")
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        s.a.a.d.c("onWebRtcAudioRecordError: $errorMessage")
    }
}

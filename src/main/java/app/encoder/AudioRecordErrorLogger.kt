/*
 * Logs the three WebRTC audio recording failure callbacks at error level through Timber, prefixing
 * each message with the name of the callback that fired.
 */
package app.encoder

import org.webrtc.audio.JavaAudioDeviceModule

class AudioRecordErrorLogger : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        timber.log.Timber.e("onWebRtcAudioRecordInitError: $errorMessage")
    }

    override fun onWebRtcAudioRecordStartError(
        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
        errorMessage: String
    ) {
        // Start failures also carry an error code, which is logged before the message.
        timber.log.Timber.e("onWebRtcAudioRecordStartError: $errorCode. $errorMessage")
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        timber.log.Timber.e("onWebRtcAudioRecordError: $errorMessage")
    }
}

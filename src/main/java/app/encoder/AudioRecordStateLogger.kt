package app.encoder

import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Logs recording start and stop through Timber.i, while the error loggers use Timber.e.
 */
class AudioRecordStateLogger : JavaAudioDeviceModule.AudioRecordStateCallback {
    override fun onWebRtcAudioRecordStart() {
        timber.log.Timber.i("Audio recording starts")
    }

    override fun onWebRtcAudioRecordStop() {
        timber.log.Timber.i("Audio recording stops")
    }
}

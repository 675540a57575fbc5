package app.encoder

import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Logs recording start and stop through s.a.a.d.h, while the error loggers use s.a.a.d.c.
 */
class AudioRecordStateLogger : JavaAudioDeviceModule.AudioRecordStateCallback {
    override fun onWebRtcAudioRecordStart() {
        s.a.a.d.h("Audio recording starts")
    }

    override fun onWebRtcAudioRecordStop() {
        s.a.a.d.h("Audio recording stops")
    }
}

package app.encoder

import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Playout counterpart of AudioRecordStateLogger, logging start and stop.
 */
class AudioTrackStateLogger : JavaAudioDeviceModule.AudioTrackStateCallback {
    override fun onWebRtcAudioTrackStart() {
        s.a.a.d.h("Audio playout starts")
    }

    override fun onWebRtcAudioTrackStop() {
        s.a.a.d.h("Audio playout stops")
    }
}

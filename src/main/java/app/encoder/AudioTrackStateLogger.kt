/*
 * Logs WebRTC audio playout start and stop at info level through Timber, and does nothing else.
 */
package app.encoder

import org.webrtc.audio.JavaAudioDeviceModule

class AudioTrackStateLogger : JavaAudioDeviceModule.AudioTrackStateCallback {
    override fun onWebRtcAudioTrackStart() {
        timber.log.Timber.i("Audio playout starts")
    }

    override fun onWebRtcAudioTrackStop() {
        timber.log.Timber.i("Audio playout stops")
    }
}

package app.encoder

import java.util.concurrent.ConcurrentHashMap
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Forwards microphone samples to every registered callback.
 */
class MicSampleInterceptor : JavaAudioDeviceModule.SamplesReadyCallback {
    /**
     * A concurrent key set lets callbacks be added or removed on other threads while samples are
     * being dispatched. A callback added twice is held only once.
     */
    val callbacks: MutableSet<JavaAudioDeviceModule.SamplesReadyCallback> = ConcurrentHashMap.newKeySet()

    /**
     * This method is called whenever a new sample buffer is recorded through the microphone
     */
    override fun onWebRtcAudioRecordSamplesReady(audioSamples: JavaAudioDeviceModule.AudioSamples) {
        // Every callback receives the same AudioSamples object, and the iteration order is not
        // defined.
        callbacks.forEach { callback ->
            callback.onWebRtcAudioRecordSamplesReady(audioSamples)
        }
    }
}

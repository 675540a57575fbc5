package app.encoder

import android.content.Context
import android.media.AudioFormat
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Wraps a JavaAudioDeviceModule and looks up private members of WebRtcAudioRecord through reflection.
 */
class AudioDeviceModuleWrapper(private val context: Context, private val noiseSuppressorEnabled: Boolean) {
    /**
     * Assigned in the first init block. The property initializers below read it, and Kotlin runs
     * initializers in declaration order, so they must stay after that block.
     */
    private val audioDeviceModule: JavaAudioDeviceModule
    // Forwards microphone samples to the callbacks registered on it
    val micSampleInterceptor = MicSampleInterceptor()

    init {
        val audioRecordErrorCallback = AudioRecordErrorLogger()
        val audioTrackErrorCallback = AudioTrackErrorLogger()
        val audioRecordStateCallback = AudioRecordStateLogger()
        val audioTrackStateCallback = AudioTrackStateLogger()

        /**
         * Builds the audio device module with the interceptor and the logging callbacks
         */
        fun configure(): JavaAudioDeviceModule {
            return JavaAudioDeviceModule.builder(context)
                .setSamplesReadyCallback(micSampleInterceptor) // Pass microphone samples to the interceptor
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT) // 16-bit PCM
                .setInputSampleRate(44100) // Sample rate in Hz
                .setUseHardwareAcousticEchoCanceler(true) // Use the hardware echo canceler
                .setUseHardwareNoiseSuppressor(!noiseSuppressorEnabled) // Disable built-in noise suppressor if our custom noise suppressor is enabled
                .setAudioRecordErrorCallback(audioRecordErrorCallback) // Log errors in case they occur
                .setAudioTrackErrorCallback(audioTrackErrorCallback) // Log errors in case they occur
                .setAudioRecordStateCallback(audioRecordStateCallback) // Log recording start and stop
                .setAudioTrackStateCallback(audioTrackStateCallback) // Log playout start and stop
                .createAudioDeviceModule()
        }

        // Setup the JavaAudioDeviceModule using the configuration method
        audioDeviceModule = configure()
    }

    // The module's private audio input, read through reflection
    val audioInput = JavaAudioDeviceModule::class.java
        .getDeclaredField("audioInput").apply {
        // The field is private, so access checks are turned off before get(). The !! makes
        // construction fail if the field holds null.
        isAccessible = true
    }.get(audioDeviceModule)!!

    /**
     * This runs after audioInput is read, because initializers and init blocks execute top to
     * bottom.
     */
    init {
        // Called only for its side effect; the returned pointer is not kept
        JavaAudioDeviceModule::class.java.getDeclaredMethod("getNativeAudioDeviceModulePointer").invoke(audioDeviceModule)
    }

    /**
     * The following private WebRtcAudioRecord methods are looked up through reflection and made accessible.
     */
    private val enableBuiltInNsMethod = Class.forName("org.webrtc.audio.WebRtcAudioRecord").getDeclaredMethod("enableBuiltInNS", java.lang.Boolean.TYPE).apply {
        // The parameter is a primitive boolean, so java.lang.Boolean.TYPE is needed rather than
        // the boxed class.
        isAccessible = true
    }
    /**
     * Lookup is by name and exact parameter types (int, int). A renamed method or changed
     * signature throws NoSuchMethodException while the wrapper is being constructed.
     */
    val initRecordingMethod = Class.forName("org.webrtc.audio.WebRtcAudioRecord").getDeclaredMethod("initRecording", Integer.TYPE, Integer.TYPE).apply {
        isAccessible = true
    }
    val startRecordingMethod = Class.forName("org.webrtc.audio.WebRtcAudioRecord").getDeclaredMethod("startRecording").apply {
        isAccessible = true
    }
    val stopRecordingMethod = Class.forName("org.webrtc.audio.WebRtcAudioRecord").getDeclaredMethod("stopRecording").apply {
        isAccessible = true
    }
}

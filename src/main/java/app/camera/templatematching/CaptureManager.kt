/*
 * Owns the single WebRTC setup for the app. Construction initializes PeerConnectionFactory through
 * a RecorderFactory and builds an audio wrapper. startCapture turns a VideoCapturer into an
 * enabled video track wrapped in a sink binding, and startRecording feeds that binding into a
 * recorder session that writes to a file stream. startCapture must run before startRecording,
 * because videoProducer unwraps the renderer it sets. stopCapture ends the capturer, the recorder
 * and the audio input together, and the one EGL base created here is shared by the factory, the
 * codecs and every recorder session.
 */
package app.camera.templatematching

import android.content.Context
import android.graphics.Bitmap
import java.io.FileOutputStream
import app.data.PreferenceStore
import app.encoder.AudioDeviceModuleWrapper
import app.encoder.RecorderFactory
import app.encoder.SinkBinding
import app.encoder.TrackSinkBinding
import javax.inject.Inject
import javax.inject.Singleton
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import timber.log.Timber

@Singleton
class CaptureManager @Inject constructor(
    context: Context, preferenceStore: PreferenceStore
) {
    private val eglBase: EglBase = EglBase.create()
    private var audioManager : AudioDeviceModuleWrapper
    private val factoryHolder: RecorderFactory
    private var videoCapturer: VideoCapturer? = null
    private var videoSource: VideoSource? = null
    private var videoTrack: VideoTrack? = null
    private var renderer: SinkBinding? = null
    private var session: RecorderFactory.RecorderHolder? = null
    private val preferences = preferenceStore
    /**
     * Increased before each use, so the first recorder session gets 1, the second 2, and so on.
     */
    private var sessionCount = 0
    val rootEglBase get() = eglBase
    val recorderFactory get() = factoryHolder
    /**
     * Both this and micHolder return the same audio wrapper.
     */
    val interceptorHolder get() = audioManager
    val micHolder get() = audioManager
    /**
     * Throws NullPointerException until startCapture has set the renderer.
     */
    val videoProducer get() = renderer!!

    fun setVideoCapturer(videoCapturer: VideoCapturer) = startCapture(videoCapturer)

    /**
     * Records the capture track, with the microphone when callbacks are set, into [stream] until
     * [stopCapture]; suspends until the recording is finished.
     */
    suspend fun startRecording(output: String, stream: FileOutputStream, rotation: Int, watermark: Bitmap?) {
        val callbacks = factoryHolder.callbacks
        val holder = factoryHolder.RecorderHolder(eglBase.eglBaseContext, videoProducer, callbacks, ++sessionCount, watermark)
        session = holder
        // The microphone is only started when the factory has callbacks; the wrapper's init and
        // start calls are invoked on its audio input, with 44100 and 1 as the init arguments.
        if (callbacks != null) {
            audioManager.initRecordingMethod.invoke(audioManager.audioInput, 44100, 1)
            audioManager.startRecordingMethod.invoke(audioManager.audioInput)
        }
        holder.recorder.startRecording(output, stream, eglBase.eglBaseContext, rotation)
    }

    init {
        factoryHolder = RecorderFactory(context, eglBase.eglBaseContext)
        preferenceStore.sharedPreferences.getBoolean("enable_rtc_noise_suppressor", false)
        // Fails with IllegalStateException when the recorder factory reports that a
        // PeerConnectionFactory already exists, so initialization below runs at most once for it.
        check(!factoryHolder.isFactoryInitialized) {
            "PeerConnectionFactory has already been constructed"
        }
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(factoryHolder.context)
                .createInitializationOptions()
        )
        // The two true flags enable the Intel VP8 encoder and H.264 high profile in WebRTC's
        // default encoder factory.
        val encoderFactory = DefaultVideoEncoderFactory(factoryHolder.eglContext, true, true)
        val decoderFactory = DefaultVideoDecoderFactory(factoryHolder.eglContext)
        factoryHolder.factory = PeerConnectionFactory.builder()
            .setOptions(null)
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()
        Timber.d("Peer connection factory created.")
        audioManager = AudioDeviceModuleWrapper(
            context,
            preferenceStore.sharedPreferences.getBoolean("enable_rtc_noise_suppressor", false)
        )
    }

    fun startCapture(videoCapturer: VideoCapturer) {
        // The previous source, track and capturer are disposed before being replaced, so switching
        // capturers does not keep the old native objects alive.
        videoSource?.dispose()
        videoTrack?.dispose()
        this.videoCapturer?.dispose()
        this.videoCapturer = videoCapturer
        val factory = factoryHolder.factory
        videoSource = factory.createVideoSource(videoCapturer.isScreencast)
        videoCapturer.initialize(null, null, videoSource!!.capturerObserver)
        videoTrack = factory.createVideoTrack("ARDAMSv0", videoSource!!)
        videoTrack!!.setEnabled(true)
        renderer = TrackSinkBinding(videoTrack!!)
     }

    suspend fun stopCapture() {
        videoCapturer?.stopCapture()
        session?.recorder?.stop()
        session = null
        audioManager.stopRecordingMethod.invoke(audioManager.audioInput)
    }
}

/*
 * Holds the shared EGL context and a PeerConnectionFactory that is set later, and builds
 * MediaRecorder instances through RecorderHolder.
 */
package app.encoder

import android.content.Context
import android.graphics.Bitmap
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

class RecorderFactory(val context: Context, private val shareContext: EglBase.Context) {
  private var peerConnectionFactory: PeerConnectionFactory? = null
  var callbacks: RecordingCallbacks? = null
  /**
   * Delegates to callbacks, so reading or writing micSampleInterceptor reads or writes the same
   * RecordingCallbacks.
   */
  var micSampleInterceptor by ::callbacks
  val isFactoryInitialized get() = peerConnectionFactory != null
  val eglContext get() = shareContext
  var factory: PeerConnectionFactory
    get() = peerConnectionFactory!!
    set(value) {
      peerConnectionFactory = value
    }

  inner class RecorderHolder(private val shareContext: EglBase.Context, videoProducer: GestureController, callbacks: RecordingCallbacks?, private var sessionId: Int, bitmap: Bitmap?) {
    val recorder = MediaRecorder(videoProducer, callbacks, bitmap)
  }
}

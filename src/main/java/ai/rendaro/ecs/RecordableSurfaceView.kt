/*
 * A SurfaceView that draws WebRTC frames through an EGL renderer and also serves as a video source
 * through its ObserverCapturer. initRendering must run first: it builds the texture helper and
 * renderer on the shared EGL context and registers surface callbacks. Each surface event is turned
 * into a SurfaceAction for renderStore, and an invalid transition throws. stop() sends StopAction
 * without checking the result.
 */
package ai.rendaro.ecs

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.scene.ecs.RenderThreadEglRenderer
import app.scene.ecs.StateCreateConfigurer
import app.scene.ecs.TextureBufferMonitor
import com.tinder.StateMachine
import org.webrtc.CapturerObserver
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.YuvConverter

class RecordableSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : SurfaceView(context, attrs) {
    @JvmField var surfaceHolder: SurfaceHolder? = null

    /**
     * Both lateinit fields are assigned only in initRendering, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eglRenderer: RenderThreadEglRenderer
    lateinit var surfaceTextureHelper: SurfaceTextureHelper
    @JvmField var surface: Surface? = null

    val videoCapturer: VideoCapturer = ObserverCapturer()

    /**
     * Stays 1 until the first surfaceChanged stores the real surface size.
     */
    @JvmField var frameWidth: Int = 1
    @JvmField var frameHeight: Int = 1

    var renderCallback: RenderCallback? = null
    /**
     * Passed to the SurfaceTextureHelper as its frame reference monitor.
     */
    private val frameRefMonitor: TextureBufferMonitor = TextureBufferMonitor()


    /**
     * The graph of StateCreateConfigurer: a created surface starts rendering to the screen, and
     * StopAction switches between that and rendering into the capture texture (StoppedState).
     */
    private val renderStore = StateMachine.create(StateCreateConfigurer(this))

    fun initRendering(
        sharedContext: EglBase.Context
    ) {
        surfaceTextureHelper = SurfaceTextureHelper.create(
            RecordableSurfaceView::class.simpleName, sharedContext, false, YuvConverter(), frameRefMonitor
        )

        eglRenderer = RenderThreadEglRenderer(RecordableSurfaceView::class.simpleName)
        eglRenderer.init(sharedContext, null, EglBase.CONFIG_PLAIN, GlRectDrawer())

        // Surface events reach the state machine only after this registration, and each call to
        // initRendering adds another callback.
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // The size is stored before the transition, so anything the transition runs reads
                // the new dimensions.
                frameWidth = width
                frameHeight = height

                // check throws IllegalStateException when the state graph has no edge for this
                // action from the current state.
                check(renderStore.transition(SurfaceAction.SurfaceChangedAction) is StateMachine.Transition.Valid)
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // The holder is set before the transition and cleared before the destroy
                // transition, so transition code sees the current surface.
                surfaceHolder = holder
                check(renderStore.transition(SurfaceAction.SurfaceCreatedAction) is StateMachine.Transition.Valid)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceHolder = null
                check(renderStore.transition(SurfaceAction.SurfaceDestroyedAction) is StateMachine.Transition.Valid)
            }
        })
    }


    fun stop() {
        // An invalid StopAction is silently ignored here, unlike the surface events.
        renderStore.transition(SurfaceAction.StopAction)
    }


    // Capturer that forwards every received frame to the registered capturer observer.
    class ObserverCapturer : VideoCapturer, VideoSink {

        /**
         * Stays null until initialize, so frames and start or stop calls before that are dropped.
         */
        private var observer: CapturerObserver? = null

        @Synchronized
        override fun initialize(
            helper: SurfaceTextureHelper?,
            context: Context?,
            capturerObserver: CapturerObserver
        ) {
            observer = capturerObserver
        }

        /**
         * Synchronized with initialize so delivery never runs while the observer is being
         * replaced.
         */
        @Synchronized
        override fun onFrame(videoFrame: VideoFrame) {
            observer?.onFrameCaptured(videoFrame)
        }

        @Synchronized
        override fun startCapture(width: Int, height: Int, framerate: Int) {
            // Reports success whatever width, height and framerate are requested; the values are
            // not used.
            observer?.onCapturerStarted(true)

        }

        @Synchronized
        override fun stopCapture() {
            observer?.onCapturerStopped()
        }

        override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        }

        override fun dispose() {
        }

        override fun isScreencast(): Boolean {
            return false
        }

    }

    

    /**
     * Inputs fed to renderStore by the surface callbacks and stop().
     */
    internal sealed class SurfaceAction {
        object SurfaceCreatedAction : SurfaceAction()

        object SurfaceChangedAction : SurfaceAction()

        object SurfaceDestroyedAction : SurfaceAction()

        object StopAction : SurfaceAction()
    }

    internal sealed class SurfaceState {
        object IdleState : SurfaceState()

        object ReadyState : SurfaceState()

        object RenderingState : SurfaceState()

        object StoppedState : SurfaceState()

    }

    
    /**
     * Implemented by the owner and held in renderCallback.
     */
    interface RenderCallback {
        fun onSurfaceAvailable(surface: Surface)

        fun onSizeChanged(maxWidth: Int, maxHeight: Int)

        fun onReady()
    }

    companion object
}

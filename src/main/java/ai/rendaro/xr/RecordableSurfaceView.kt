/*
 * A SurfaceView that reports its surface lifecycle to a RenderCallback through a four-state
 * machine, and exposes a VideoCapturer that relays frames to a WebRTC CapturerObserver. setup must
 * be called first: it builds the SurfaceTextureHelper and EGL renderer on the shared EGL context
 * and registers the holder callbacks that feed Created, Changed and Destroyed events into the
 * machine. A surface is handed over once it has been created and then sized; the next size change
 * moves to Stopped with onReleased, and further ones report onSizeChanged. requestRender sends
 * Tick, and releaseRenderer frees what setup built.
 */
package ai.rendaro.xr

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.tinder.StateMachine

import app.scene.ecs.RenderThreadEglRenderer as EglSurfaceRenderer
import app.scene.ecs.TextureBufferMonitor as FrameReferenceMonitor

import org.webrtc.CapturerObserver
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.YuvConverter

class RecordableSurfaceView(context: Context, attrs: AttributeSet) : SurfaceView(context, attrs) {

    companion object

    private val frameRefMonitor = FrameReferenceMonitor()

    lateinit var eglRenderer: EglSurfaceRenderer

    lateinit var surfaceTextureHelper: SurfaceTextureHelper

    /**
     * Frames reach WebRTC only through this capturer's onFrame, which forwards to the observer
     * given in initialize; the declared VideoCapturer type does not expose the VideoSink side.
     */
    val videoCapturer: VideoCapturer = SinkCapturer()

    /**
     * Set by surfaceCreated and cleared before the Destroyed event, so side effects that read it
     * after destruction store null in surface.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var surface: Surface? = null
    /**
     * Start at 1 and are overwritten in surfaceChanged before the Changed event, so onSizeChanged
     * sees the latest size.
     */
    private var surfaceWidth = 1
    private var surfaceHeight = 1

    // Register this listener to manage surface of this view.
    var renderCallback: RenderCallback? = null

    private sealed class State {
        object Idle : State()
        object Ready : State()
        object Running : State()
        object Stopped : State()
    }

    private sealed class SurfaceEvent {
        object Created : SurfaceEvent()
        object Changed : SurfaceEvent()
        object Destroyed : SurfaceEvent()
        object Tick : SurfaceEvent()
    }

    /**
     * Side effects are Runnables run by the onTransition listener below; the Tick handlers instead
     * call the callback directly while the event is handled.
     */
    private val stateMachine = StateMachine.create<State, SurfaceEvent, Runnable> {
        initialState(State.Idle)

        state<State.Idle> {
            on<SurfaceEvent.Created> {
                transitionTo(
                    State.Ready,
                    Runnable { surface = surfaceHolder?.surface })
            }

            on<SurfaceEvent.Changed> {
                dontTransition()
            }

            on<SurfaceEvent.Destroyed> {
                dontTransition()
            }

            on<SurfaceEvent.Tick> {
                dontTransition()
            }
        }

        state<State.Ready> {
            on<SurfaceEvent.Created> {
                dontTransition()
            }

            on<SurfaceEvent.Changed> {
                // The first size change after creation starts rendering; surface!! relies on the
                // Created side effect having stored a surface.
                transitionTo(
                    State.Running, Runnable {
                        renderCallback?.onSurfaceReady(surface!!)
                    }
                )
            }

            on<SurfaceEvent.Destroyed> {
                // surfaceDestroyed has already nulled surfaceHolder, so this side effect sets
                // surface to null.
                transitionTo(
                    State.Idle,
                    Runnable{ surface = surfaceHolder?.surface }
                )
            }

            on<SurfaceEvent.Tick> {
                dontTransition()
            }
        }

        state<State.Running>{
            on<SurfaceEvent.Created> {
                dontTransition()
            }

            on<SurfaceEvent.Changed> {
                // A second size change while running moves to Stopped and reports onReleased, even
                // though the holder still supplies a surface.
                transitionTo(
                    State.Stopped, Runnable {
                        surface = surfaceHolder?.surface
                        renderCallback?.onReleased()
                    }
                )
            }

            on<SurfaceEvent.Destroyed> {
                transitionTo(
                    State.Idle, Runnable{
                        surface = surfaceHolder?.surface
                        renderCallback?.onReleased()
                    }
                )
            }

            on<SurfaceEvent.Tick> {
                // Runs while Tick is handled rather than as a side effect, so each requestRender
                // call re-delivers the current surface; nothing is called when surface is null.
                renderCallback?.let { surface?.let {
                    s -> renderCallback?.onSurfaceReady(s)
                } }

                transitionTo(this)
            }
        }

        state<State.Stopped> {
            on<SurfaceEvent.Changed> {
                // Further size changes stay in Stopped and report the new size, for example a 1080
                // by 1920 change calls onSizeChanged(1080, 1920).
                transitionTo(
                    this, Runnable {
                        surface = surfaceHolder?.surface
                        renderCallback?.onSizeChanged(surfaceWidth, surfaceHeight)
                    }
                )
            }

            on<SurfaceEvent.Destroyed> {
                transitionTo(
                    State.Idle, Runnable {
                        surface = surfaceHolder?.surface
                        renderCallback?.onReleased()
                    }
                )
            }

            on<SurfaceEvent.Tick> {
                renderCallback?.let { surface?.let {
                        s -> renderCallback?.onSurfaceReady(s)
                } }

                transitionTo(this)
            }
        }

        // Run the side effect of every accepted transition.
        onTransition {
            if (it is StateMachine.Transition.Valid) {
                it.sideEffect?.run()
            }
        }
    }

    /**
     * Registers the holder callbacks, so no surface event reaches the machine before this runs;
     * releaseRenderer needs it first because both properties are lateinit.
     */
    fun setup(sharedContext: EglBase.Context) {
        surfaceTextureHelper = SurfaceTextureHelper.create(
            RecordableSurfaceView::class.simpleName,
            sharedContext,
            false,
            YuvConverter(),
            frameRefMonitor
        )

        eglRenderer = EglSurfaceRenderer(RecordableSurfaceView::class.simpleName)
        eglRenderer.init(sharedContext, null, EglBase.CONFIG_PLAIN, GlRectDrawer())

        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                this@RecordableSurfaceView.surfaceHolder = holder
                // check throws IllegalStateException when the machine rejects the event in its
                // current state.
                check(stateMachine.transition(SurfaceEvent.Created) is StateMachine.Transition.Valid)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                surfaceWidth = width
                surfaceHeight = height
                check(stateMachine.transition(SurfaceEvent.Changed) is StateMachine.Transition.Valid)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                this@RecordableSurfaceView.surfaceHolder = null
                check(stateMachine.transition(SurfaceEvent.Destroyed) is StateMachine.Transition.Valid)
            }

        })
    }

    fun releaseRenderer() {
        eglRenderer.release()
        surfaceTextureHelper.dispose()
    }

    fun requestRender() {
        stateMachine.transition(SurfaceEvent.Tick)
    }

    /**
     * Implement this interface to be notified of surface events
     */
    interface RenderCallback {
        fun onSurfaceReady(surface: Surface)
        fun onSizeChanged(width: Int, height: Int)
        fun onReleased()
    }

    /**
     * onFrame forwards each frame to the observer captured in initialize; frames arriving before
     * initialize are dropped because the observer is still null.
     */
    private class SinkCapturer : VideoCapturer, VideoSink {
        private var capturerObserver: CapturerObserver? = null

        @Synchronized
        override fun initialize(
            surfaceTextureHelper: SurfaceTextureHelper?,
            applicationContext: Context?,
            capturerObserver: CapturerObserver
        ) {
            this.capturerObserver = capturerObserver
        }

        override fun isScreencast() = false

        @Synchronized
        override fun startCapture(width: Int, height: Int, framerate: Int) {
            // The requested size and frame rate are ignored and start is reported as successful at
            // once.
            capturerObserver?.onCapturerStarted(true)
        }

        @Synchronized
        override fun stopCapture() {
            capturerObserver?.onCapturerStopped()
        }

        override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {}

        override fun dispose() {}

        @Synchronized
        override fun onFrame(videoFrame: VideoFrame) {
            capturerObserver?.onFrameCaptured(videoFrame)
        }
    }
}

/*
 * Drives a Filament scene from one of two frame sources. While not hidden, a Choreographer
 * callback that re-posts itself renders each frame. While hidden, a BoxTrackingRenderer renders
 * instead, and its start, draw and surface-size events resize it, render and bind the
 * texture-backed view. The hidden setter swaps between the two sources, and pause and resume stop
 * or restart whichever one is active, guarded by the attached flag. Touches go to a
 * MultiTouchListener installed on the surface view, whose construction-time listeners route
 * gesture events to fenceHolder actions and unhit single taps to tapListener.
 */
package app.render.filament

import ai.rendaro.ecs.RecordableSurfaceView
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Choreographer
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.camera.controllers.SelectionComponent
import app.camera.controllers.XRCameraController
import app.gesture.BoxTrackingRenderer
import app.gesture.CancelTimerOnCancelAction
import app.gesture.CancelTimerOnDoubleTapAction
import app.gesture.CancelTimerOnDownAction
import app.gesture.CancelTimerOnLongPressAction
import app.gesture.CancelTimerOnMoveAction
import app.gesture.CancelTimerOnUpAction
import app.gesture.ClearSelectionAction
import app.gesture.MultiTouchListener
import app.gesture.MultiTouchListener.OnDoubleFingerRotate
import app.gesture.MultiTouchListener.OnLongPressNotHit
import app.gesture.MultiTouchListener.OnMove
import app.gesture.MultiTouchListener.OnScale
import app.gesture.MultiTouchListener.OnSingleFingerRotate
import app.gesture.MultiTouchListener.OnSingleTapNotHit
import app.gesture.MultiTouchListener.OnTouchBegin
import app.gesture.MultiTouchListener.OnTouchBegin2
import app.gesture.MultiTouchListener.OnTouchEnd
import app.gesture.RestartFadeAction
import app.gesture.TouchFadeController
import app.scene.ecs.EventDispatcher
import app.scene.nodes.GltfAssetNode
import app.scene.nodes.SurfaceTextureNode
import com.google.android.filament.Skybox
import kotlinx.coroutines.flow.StateFlow

abstract class AbstractSceneController(
    activity: Activity,
    screenRotation: StateFlow<Int>,
    useGestures: Boolean
): FilamentRenderer(activity, useGestures) {
    /**
     * Passed to startGraph each time the box tracking graph is started from this controller.
     */
    private val frameInterval = 1

    var onStateChanged: ((Boolean)->Unit)? = null
    /**
     * Delegates to the onStateChanged property through a property reference, so reading or
     * assigning either name reads or assigns the same stored callback.
     */
    var activeListener by ::onStateChanged
    /**
     * Recomputed on every read from the current selection; it is null when nothing is selected or
     * the selected entity is not a GltfAssetNode.
     */
    val animationPlayer get() = (fenceHolder.selected?.entity as? GltfAssetNode)?.animationPlayer

    fun addModel(buffer: java.nio.Buffer, initPosition: com.google.android.filament.utils.Float2, castShadows: Boolean, assetName: String?) =
        applyBuffer(buffer, initPosition, castShadows, assetName)

    fun clear() = release()

    fun selectEntity(frame: GltfAssetNode?) = handleFrame(frame)

    /**
     * Behaves exactly like selectEntity, since both just run handleFrame.
     */
    fun refreshEntity(frame: GltfAssetNode?) = handleFrame(frame)

    /**
     * Called after a selection count change has been passed on.
     */
    abstract fun onResultReady()

    /**
     * Value returned by touch listener passed to MultiTouchListener
     */
    var touchListener: ((MotionEvent) -> Boolean)? = null

    /**
     * Callback for UI tapping
     */
    var tapListener: ((MultiTouchListener.OnSingleTapNotHit) -> Boolean)? = null

    /**
     * Choreographer.getInstance is tied to the looper of the constructing thread, so the frame
     * callback runs on that thread and construction needs a thread with a looper.
     */
    private val choreographer = Choreographer.getInstance()

    /**
     * Re-posts itself and renders on every frame.
     */
    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // Posting first keeps one callback pending per frame; the loop only ends through
            // removeFrameCallback in pause, resetRenderer or the hidden setter.
            choreographer.postFrameCallback(this)
            render(frameTimeNanos)
        }
    }

    /**
     * When touchListener is unset, the lambda reports false for every MotionEvent.
     */
    val touchManager = MultiTouchListener(renderContext, contentNode.streamHolder, screenRotation) { v ->
        touchListener?.invoke(v) ?: false
    }

    /**
     * Only created when gestures are used.
     */
    protected var gestureAnimator: TouchFadeController? = if(useGestures) TouchFadeController(touchManager, renderContext.view) else null

    /**
     * A null view is only passed to the superclass; the size callback and touch listener are
     * installed only for a real view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setSurfaceView(view: RecordableSurfaceView?) {
        super.setSurfaceView(view)
        if (view == null) return

        view.holder.addCallback(object: SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // Example: a 1080x2400 surface gives a projection aspect of 1080/2400 = 0.45 and a
                // touch scale of (1080, 2400).
                viewportSize = Size(width, height)
                renderThread?.resize(width, height)
                contentNode.controller.updateProjection(aspect = width.toDouble() / height)
                touchManager.scale = com.google.android.filament.utils.Float2(width.toFloat(), height.toFloat())
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // Do nothing
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Do nothing
            }

        })
        view.setOnTouchListener(touchManager)
    }

    /**
     * Setting suppressed before the reset makes later enableOverlay and disableOverlay calls skip
     * the view. The animator is then dropped and every touch listener is cleared before the
     * superclass teardown runs.
     */
    override fun destroy() {
        gestureAnimator?.apply {
            suppressed = true
            resetAnimator()
        }
        gestureAnimator = null
        touchManager.listeners.clear()
        super.destroy()
    }

    /**
     * Turns the option on in the gesture animator's view unless it is suppressed.
     */
    open fun enableOverlay() {
        gestureAnimator?.apply {
            if(!suppressed) {
                // The options object is read, changed and assigned back, because changing the copy
                // alone does not update the view.
                val options = view.temporalAntiAliasingOptions
                options.enabled = true
                view.temporalAntiAliasingOptions = options
            }
        }
    }

    /**
     * Turns the option off in the gesture animator's view unless it is suppressed.
     */
    open fun disableOverlay() {
        gestureAnimator?.apply {
            if(!suppressed) {
                val options = view.temporalAntiAliasingOptions
                options.enabled = false
                view.temporalAntiAliasingOptions = options
            }
        }
    }

    /**
     * If the frame's first SelectionComponent is already selected, the gesture hint is shown and
     * its fade-out is started before select runs again. A null frame, or one without the
     * component, only restarts the timer.
     */
    fun handleFrame(frame: GltfAssetNode?) {
        // Show the gesture hint when the frame is already selected
        if(frame?.components?.filterIsInstance<SelectionComponent>()?.firstOrNull()?.selected == true) {
            gestureAnimator?.run {
                showView()
                fadeOutAnimator.start()
            }
        }

        frame?.components?.filterIsInstance<SelectionComponent>()?.firstOrNull()?.select()
        fenceHolder.restartTimer()
    }

    /**
     * The surface texture, texture node and box tracking renderer are only created when missing,
     * so repeated calls reuse them. The three listeners below, each at priority Int.MAX_VALUE, are
     * added on every call.
     */
    open fun resetRenderer() {
        choreographer.removeFrameCallback(frameCallback)

        renderContext.scene.skybox?.let { skybox ->
            renderContext.engine.destroySkybox(skybox)
        }
        renderContext.scene.skybox = null
        if(surfaceTexture == null) {
            surfaceTexture = SurfaceTexture(0, false)
        }
        if(renderView == null) {
            renderView = SurfaceTextureNode(renderContext)
        }
        if(renderThread == null) {
            // Requires renderContext.context to be an Activity; otherwise the cast throws
            // ClassCastException.
            renderThread = BoxTrackingRenderer(renderContext.context as Activity, surfaceTexture!!)
        }

        renderThread!!.addListener(BoxTrackingRenderer.StartEvent::class.java.name,
            EventDispatcher.ListenerEntry<BoxTrackingRenderer.StartEvent>({
                // Sizes the renderer to the viewport last stored by surfaceChanged.
                renderThread!!.resize(viewportSize.width, viewportSize.height)
                false
            }, Int.MAX_VALUE)
        )
        renderThread!!.addListener(BoxTrackingRenderer.DrawEvent::class.java.name,
            EventDispatcher.ListenerEntry<BoxTrackingRenderer.DrawEvent>({
                render(it.frame.timestampNs)
                false
            }, Int.MAX_VALUE)
        )
        renderThread!!.addListener(BoxTrackingRenderer.SurfaceSizeEvent::class.java.name,
            EventDispatcher.ListenerEntry<BoxTrackingRenderer.SurfaceSizeEvent>({
                renderView?.bindSurface(surfaceTexture!!, it.size.width, it.size.height)
                false
            }, Int.MAX_VALUE)
        )
    }

    /**
     * Clearing attached lets the next resume restart whichever loop the hidden flag currently
     * selects.
     */
    open fun pause() {
        attached = false
        if(hidden) {
            renderThread?.stopGraph()
        } else {
            choreographer.removeFrameCallback(frameCallback)
        }
    }

    /**
     * The early return keeps repeated calls from posting a second frame callback or starting the
     * graph twice. When hidden is true, renderThread already exists because the hidden setter ran
     * resetRenderer.
     */
    open fun resume() {
        if(attached) return
        attached = true

        if(hidden) {
            renderThread!!.startGraph(frameInterval)
        } else {
            choreographer.postFrameCallback(frameCallback)
        }
    }

    /**
     * Assigning the current value does nothing. Setting true builds the tracker through
     * resetRenderer and, if attached, swaps the Choreographer loop for the graph. Setting false
     * clears the tracker's listeners, stops the graph, removes the XRCameraController, sets a
     * near-black skybox and, if attached, posts the Choreographer loop again.
     */
    var hidden = false
        set(value) {
            if(field == value) return
            field = value

            if(value) {
                // Switch from the choreographer loop to the box tracker
                resetRenderer()
                if(attached) {
                    choreographer.removeFrameCallback(frameCallback)
                    renderThread!!.startGraph(frameInterval)
                }
            } else {
                // Clearing the listeners here means the next switch to hidden, through
                // resetRenderer, starts from a single set of listeners.
                renderThread?.listeners?.clear()
                renderThread?.stopGraph()

                // Unset the camera controller
                contentNode.components.filterIsInstance<XRCameraController>().firstOrNull()?.also {
                    contentNode.removeComponent(it)
                }

                renderContext.scene.skybox = Skybox.Builder().color(0.035f, 0.035f, 0.035f, 1.0f).build(renderContext.engine)
                if(attached) {
                    renderThread?.stopGraph()
                    choreographer.postFrameCallback(frameCallback)
                }
            }
        }
    var toggleBus: EventDispatcher.ListenerEntry<OnLongPressNotHit>? = null

    var ready = false

    /**
     * Each of these gesture event types gets one fenceHolder action at priority 0.
     * OnSingleTapNotHit also gets the tapListener bridge at priority 1, so that event has two
     * listeners.
     */
    init {
        touchManager.addListener(OnSingleTapNotHit::class.java.name, EventDispatcher.ListenerEntry(ClearSelectionAction(fenceHolder), 0))
        touchManager.addListener(OnScale::class.java.name, EventDispatcher.ListenerEntry(CancelTimerOnDoubleTapAction(fenceHolder), 0))
        touchManager.addListener(OnSingleFingerRotate::class.java.name, EventDispatcher.ListenerEntry(CancelTimerOnMoveAction(fenceHolder), 0))
        touchManager.addListener(OnTouchBegin::class.java.name, EventDispatcher.ListenerEntry(CancelTimerOnUpAction(fenceHolder), 0))
        touchManager.addListener(OnTouchBegin2::class.java.name, EventDispatcher.ListenerEntry(CancelTimerOnCancelAction(fenceHolder), 0))
        touchManager.addListener(OnTouchEnd::class.java.name, EventDispatcher.ListenerEntry(RestartFadeAction(fenceHolder), 0))
        touchManager.addListener(OnMove::class.java.name, EventDispatcher.ListenerEntry(CancelTimerOnLongPressAction(fenceHolder), 0))
        touchManager.addListener(OnDoubleFingerRotate::class.java.name, EventDispatcher.ListenerEntry(CancelTimerOnDownAction(fenceHolder), 0))

        // Reports false when tapListener is unset.
        touchManager.addListener(OnSingleTapNotHit::class.java.name, EventDispatcher.ListenerEntry<OnSingleTapNotHit>({ t ->
            tapListener?.invoke(t) ?: false
        }, 1))
    }
}

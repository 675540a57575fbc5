/*
 * Turns raw touch events on a view into scene-level events and into pointer events for touchable
 * entities. onTouch first gives each event to the optional raw listener and to the rotation and
 * gesture detectors, then switches on the masked action. A first finger down fires OnTouchBegin
 * and, if no handler takes it, hit-tests the scene so the nearest touchable entity gets a
 * PointerDownEvent. Screen points are divided by scale first, a companion-held TouchState tracks
 * dragging, and tapEnabled is cleared while a second finger is down.
 */
package app.gesture

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.camera.controllers.Collider
import app.camera.controllers.RayCaster
import app.camera.controllers.TouchComponent
import app.render.core.util.toNdc
import app.scene.ecs.EventDispatcher
import app.scene.ecs.FilamentContext
import app.scene.ecs.SceneEntity
import com.google.android.filament.utils.Float2
import kotlinx.coroutines.flow.StateFlow

open class MultiTouchListener(
    val context: FilamentContext,
    val rayCaster: RayCaster,
    val screenRotation: StateFlow<Int>,
    val touchListener: ((MotionEvent) -> Boolean)?,
) : EventDispatcher(), View.OnTouchListener {

    data class HitTestResult(val interactive: TouchComponent, val intersection: Collider.Intersection)

    /**
     * Returns null when no collider is hit, or when the entity owning the nearest hit has no
     * TouchComponent; farther hits are not tried in that case.
     */
    fun hitTest(point: Float2): HitTestResult? {
        val ray = rayCaster.castRay(point.toNdc())
        // Nearest collider hit by the ray among all components of all entities
        val isect =
            entities.flatMap { it.components }
                .filterIsInstance<Collider>()
                .mapNotNull { it.raycast(ray) }
                .minByOrNull { it.distance }
                ?: return null

        /**
         * Only the first TouchComponent of the hit entity receives the event.
         */
        val interactive =
            isect.collider.entity.components
                .filterIsInstance<TouchComponent>()
                .firstOrNull()
                ?: return null

        return HitTestResult(
            interactive,
            isect
        )
    }


    var dragInProgress: DragInProgress? = null
    var scrollInProgress: ScrollInProgress? = null
    var scale: Float2 = Float2(1.0f, 1.0f)

    /**
     * Maps view pixels to scene coordinates by dividing by scale; with scale (2, 2), a touch at
     * (300, 100) becomes (150, 50).
     */
    open fun toScenePoint(point: Float2): Float2 = Float2(point.x / scale.x, point.y / scale.y)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (view == null) return false
        if (event == null) return false
        touchListener?.invoke(event)
        // Both detectors see every event, whatever happens below, because their return values are
        // ignored.
        rotationDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Masking drops the pointer index bits so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // for any finger.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                OnTouchBegin(toScenePoint(Float2(event.x, event.y))).let {
                    val handled = fireEvent(it)
                    // When a listener handles OnTouchBegin, hit testing is skipped and no entity
                    // sees the press.
                    if (handled) return@let
                    hitTest(toScenePoint(Float2(event.x, event.y)))?.let { hi ->
                        val b = hi.interactive.fireEvent(
                            TouchComponent.PointerDownEvent(
                                toScenePoint(Float2(event.x, event.y)), hi.intersection
                            )
                        )
                        // Dragging is only requested; the current state's merge rule decides
                        // whether it takes effect.
                        if (b) {
                            TouchState.transition(TouchState.Dragging)
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // State is set to Idle before OnTouchEnd fires, so its handlers already see the
                // reset state.
                TouchState.transition(TouchState.Idle)
                OnTouchEnd(toScenePoint(Float2(event.x, event.y))).let { fireEvent(it) }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // actionIndex picks the finger that just went down, not the first one.
                tapEnabled = false
                OnTouchBegin2(toScenePoint(Float2(event.getX(event.actionIndex), event.getY(event.actionIndex)))).let { fireEvent(it) }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // pointerCount still counts the finger being lifted, so 2 means one finger stays
                // down and taps work again.
                if (event.pointerCount == 2) {
                    tapEnabled = true
                }
            }
        }
        return true
    }

    val gestureDetector: GestureDetector by lazy {
        GestureDetector(context.context, MapGestureListener(this))
    }

    var tapEnabled = true

    data class DragInProgress(
        val interactive: TouchComponent,
        val startEvent: MotionEvent,
        val startIntersection: Collider.Intersection,
        var lastEvent: MotionEvent
    )

    data class ScrollInProgress(
        val startEvent: MotionEvent, var lastEvent: MotionEvent
    )

    val entities: MutableList<SceneEntity> = mutableListOf()
    /**
     * Each state owns a merge rule, called as current.merge(current, requested), so the state
     * being left decides the next one.
     */
    sealed class TouchState(
        /**
         * merge receives:
         * previous state
         * requested state
         *
         * and MUST return a next state
         */
        var merge: (TouchState, TouchState) -> TouchState = SelectionMerger
    ) {
        object Idle : TouchState({ prev, next -> next })
        /**
         * From Dragging only Locked or Idle requests are accepted; requesting Rotating keeps
         * Dragging.
         */
        object Dragging : TouchState({ prev, next -> if (next == Locked || next == Idle) next else prev })
        object Rotating : TouchState({ prev, next -> if (next == Locked || next == Idle) next else prev })
        object Locked : TouchState()

        companion object {
            // Lives in the companion, so every listener instance shares one state.
            var current: TouchState = Idle
                private set

            fun transition(value: TouchState) {
                current = current.merge(current, value)
            }
        }
    }

    /**
     * Its init runs only when Initial is first accessed; from then on Rotating, Locked and
     * Dragging take its rule, which accepts any requested state.
     */
    object Initial : TouchState({ prev, next -> next }) {
        // Once loaded, the other states adopt this state's merge rule
        init {
            TouchState.Rotating.merge = merge
            TouchState.Locked.merge = merge
            TouchState.Dragging.merge = merge
        }
    }


    data class OnTouchBegin(val point: Float2)
    data class OnTouchBegin2(val point: Float2)
    data class OnTouchEnd(val point: Float2)
    data class OnSingleTapNotHit(val point: Float2)
    data class OnDoubleTapNotHit(val point: Float2)
    data class OnLongPressNotHit(val point: Float2)
    data class OnMove(val point: Float2, val delta: Float2)
    data class OnScroll(val startPoint: Float2, val point: Float2, val delta: Float2)
    data class OnScale(val scaleFactor: Float)
    data class OnGestureBegin(
        val rotationDelta: Float,
        val scaleFactor: Float,
        val point: Float2,
        val delta: Float2
    )

    data class OnGestureEnd(
        val rotationDelta: Float,
        val scaleFactor: Float,
        val point: Float2,
        val delta: Float2
    )

    data class OnSingleFingerRotate(val rotationDelta: Float)
    data class OnDoubleFingerRotate(val rotationDelta: Float)

        /**
         * Receives every event from onTouch before gestureDetector does, with callbacks going
         * through MapTransformListener built on this listener.
         */
        private val rotationDetector: TransformGestureDetector by lazy {
        TransformGestureDetector(
            context.context,
            MapTransformListener(this)
        )

    }
}

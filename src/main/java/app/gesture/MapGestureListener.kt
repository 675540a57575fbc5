/*
 * Turns single-pointer gestures from a GestureDetector into scene-space events. Each handler
 * converts the screen position with controller.toScenePoint, asks controller.hitTest for an
 * interactive object there, and lets that object handle the event first. Only if the object
 * declines does the handler fire a matching NotHit event on the controller. Scrolls are routed by
 * the shared MultiTouchListener.TouchState.current and by the drag or scroll record kept on the
 * controller. Callbacks from a gesture whose start event differs from the recorded one are
 * refused.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.camera.controllers.TouchComponent
import com.google.android.filament.utils.Float2
import timber.log.Timber

/**
 * The controller supplies coordinate conversion, hit testing and event dispatch, and holds the
 * dragInProgress and scrollInProgress records that onScroll reads and replaces.
 */
class MapGestureListener(val controller: MultiTouchListener): GestureDetector.SimpleOnGestureListener() {

    // invoked by system long press
    override fun onLongPress(e: MotionEvent?) {
        // A null event returns before any hit test, so nothing is fired.
        val pos = controller.toScenePoint(e?.let { Float2(it.x, it.y) } ?: return)
        controller.hitTest(pos)?.let { interactiveIntersection ->
            // the hit object gets the event first; if it handles it, the controller does not
            if(
                interactiveIntersection.interactive.fireEvent(
                    TouchComponent.PointerEnterEvent(
                        pos,
                        interactiveIntersection.intersection
                    )
                )
            ) {
                return
            }
        }
        // Reached when nothing is hit, or when the hit object returns false from fireEvent.
        controller.fireEvent(MultiTouchListener.OnLongPressNotHit(pos))
    }

    /**
     * The tap reaches the hit object as a PointerUpEvent. The method returns false only for a null
     * event, so every real tap counts as consumed.
     */
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        val pos = controller.toScenePoint(e?.let { Float2(it.x, it.y) } ?: return false)
        controller.hitTest(pos)?.let { interactiveIntersection ->
            // the hit object gets the event first; if it handles it, the controller does not
            if(
                interactiveIntersection.interactive.fireEvent(
                    TouchComponent.PointerUpEvent(
                        pos,
                        interactiveIntersection.intersection
                    )
                )
            ) {
                return true
            }
        }
        controller.fireEvent(MultiTouchListener.OnSingleTapNotHit(pos))
        return true
    }

    /**
     * The double tap reaches the hit object as a PointerMoveEvent. The not-handled path works as
     * in the single tap.
     */
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        val pos = controller.toScenePoint(e?.let { Float2(it.x, it.y) } ?: return false)
        controller.hitTest(pos)?.let { interactiveIntersection ->
            // the hit object gets the event first; if it handles it, the controller does not
            if(
                interactiveIntersection.interactive.fireEvent(
                    TouchComponent.PointerMoveEvent(
                        pos,
                        interactiveIntersection.intersection
                    )
                )
            ) {
                return true
            }
        }
        controller.fireEvent(MultiTouchListener.OnDoubleTapNotHit(pos))
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if(e1 == null || e2 == null){
            return false
        }
        // All scroll callbacks of one gesture share the same e1. If a recorded scroll began with
        // another down event, this gesture is refused; with no record, `?: false` lets it through.
        if(controller.scrollInProgress?.let{it.startEvent != e1} ?: false){
            return false
        }

        if(controller.dragInProgress?.let{it.startEvent != e1} ?: false){
            return false
        }
        // shortcut
        fun Float2.toScenePoint() = controller.toScenePoint(this)
        val startPos = Float2(e1.x, e1.y).toScenePoint()
        val pos = Float2(e2.x, e2.y).toScenePoint()
        // The per-callback distance goes through the same point conversion as the positions.
        val delta = Float2(distanceX, distanceY).toScenePoint()
        // TODO some additional conditions? velocity to start new drag?
        if (MultiTouchListener.TouchState.current == MultiTouchListener.TouchState.Dragging) {
            controller.dragInProgress?.also {
                it.lastEvent = e2
                it.interactive.dispatch(
                    startPos,
                    pos,
                    delta,
                    it.startIntersection
                )
                return true
            }
        }
        // While Rotating, a live scroll record re-fires OnScroll and updates its last event.
        // Without a record, control falls through.
        if (MultiTouchListener.TouchState.current == MultiTouchListener.TouchState.Rotating) {
            controller.scrollInProgress?.also {
                it.lastEvent = e2
                controller.fireEvent(
                    MultiTouchListener.OnScroll(
                            startPos,
                            pos,
                            delta
                        )
                    )
                return true
            }
        }
        // The hit test uses the current position, not the start position.
        val interactiveIntersection = controller.hitTest(pos)
        if(interactiveIntersection != null){
            // If the hit object accepts the dispatch, a drag record is stored, so later callbacks
            // with the same e1 keep going to that object.
            if(
                interactiveIntersection.interactive.dispatch(startPos, pos, delta, interactiveIntersection.intersection)){
                    Timber.d("new drag")
                    controller.dragInProgress = MultiTouchListener.DragInProgress(
                        interactiveIntersection.interactive,
                        e1,
                        interactiveIntersection.intersection,
                        e2
                    )

                    return true
                }
        } 
        // Nothing accepted the move, so a scroll record is stored, replacing any earlier one, and
        // OnScroll is fired.
        controller.scrollInProgress = MultiTouchListener.ScrollInProgress(e1, e2)
        controller.fireEvent(
                MultiTouchListener.OnScroll(
                    startPos,
                    pos,
                    delta
                )
        )
        return true
    }
}

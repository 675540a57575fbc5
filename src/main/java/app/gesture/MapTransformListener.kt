/*
 * Forwards the callbacks of a TransformGestureDetector to the controller as scene-space events and
 * moves the shared MultiTouchListener.TouchState between states. Transform begin and each
 * transform step fire OnGestureBegin and OnGestureEnd with rotation, scale factor, focus and
 * delta. Scale and rotate callbacks set the state before firing. At transform end the state
 * decides between a single-finger rotation and a move.
 */
package app.gesture

import com.google.android.filament.utils.Float2

class MapTransformListener(val controller: MultiTouchListener): TransformListenerAdapter() {

    override fun onTransformBegin(detector: TransformGestureDetector): Boolean {
        controller.fireEvent(MultiTouchListener.OnGestureBegin(
                detector.rotation(),
                detector.scaleFactor(),
                controller.toScenePoint(Float2(detector.focusX,detector.focusY)),
                controller.toScenePoint(Float2(detector.deltaX(), detector.deltaY()))
            ))
        return true
    }

    override fun onTransform(detector: TransformGestureDetector) {
        controller.fireEvent(
            MultiTouchListener.OnGestureEnd(
                detector.rotation(),
                detector.scaleFactor(),
                controller.toScenePoint(Float2(detector.focusX,detector.focusY)),
                controller.toScenePoint(Float2(detector.deltaX(), detector.deltaY()))
            )
        )
    }

    override fun onScale(detector: TransformGestureDetector?) {
        // Scaling resets the shared state to MultiTouchListener.Initial before OnScale is fired.
        MultiTouchListener.TouchState.transition(MultiTouchListener.Initial)
        controller.fireEvent(MultiTouchListener.OnScale(detector!!.scaleFactor()))
    }

    /**
     * Rotation puts the shared state into Locked, then fires the detector's angle. The detector is
     * asserted non-null.
     */
    override fun onRotate(detector: TransformGestureDetector?) {
        // TODO trigger continues if possible

        MultiTouchListener.TouchState.transition(MultiTouchListener.TouchState.Locked)
        controller.fireEvent(MultiTouchListener.OnDoubleFingerRotate(detector!!.rotation()))
    }

    override fun onTransformEnd(detector: TransformGestureDetector) {
        // With taps disabled, transform end fires nothing and leaves the state unchanged.
        if(!controller.tapEnabled){
            return
        }
        // An ongoing Dragging or Rotating state is kept. Otherwise the focus is hit-tested once:
        // empty space starts Rotating, and a hit object starts Dragging.
        if(MultiTouchListener.TouchState.current == MultiTouchListener.TouchState.Dragging
            || MultiTouchListener.TouchState.current == MultiTouchListener.TouchState.Rotating
            ){
        } else if (controller.hitTest(
                controller.toScenePoint(Float2(detector.focusX, detector.focusY))
            ) == null
        ) {
            MultiTouchListener.TouchState.transition(MultiTouchListener.TouchState.Rotating)
        } else {
            MultiTouchListener.TouchState.transition(MultiTouchListener.TouchState.Dragging)
        }
        if(MultiTouchListener.TouchState.current == MultiTouchListener.TouchState.Rotating) {
            val screenRotation = controller.screenRotation.value
            // the movement along the screen's horizontal axis becomes the rotation angle
            val rot = when(Math.abs(screenRotation.toInt())){
                    0 -> detector.deltaX()
                    90 -> detector.deltaY()
                    180 -> -detector.deltaX()
                    270 -> -detector.deltaY()
                    else -> throw Exception("Never reached.")
                }
            // Example: deltaX 50 with scale.x 1000 at screen rotation 0 gives 50 / 1000 * 360 =
            // 18.
            controller.fireEvent(MultiTouchListener.OnSingleFingerRotate(rot / controller.scale.x * 360))
        } else {
            // Any state other than Rotating ends in OnMove, with the focus and delta converted to
            // scene space.
            controller.fireEvent(
                MultiTouchListener.OnMove(
                    controller.toScenePoint(Float2(detector.focusX, detector.focusY)),
                    controller.toScenePoint(Float2(detector.deltaX(), detector.deltaY()))
                )
            )
        }
    }
}

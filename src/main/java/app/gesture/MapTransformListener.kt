package app.gesture

import geometry.Vector2

class MapTransformListener(val controller: GestureController): TransformListenerAdapter() {

    override fun onTransformBegin(detector: TransformGestureDetector): Boolean {
        controller.fireEvent(GestureController.ScaleEvent(
                detector.scaleFactor(),
                detector.rotation(),
                controller.toScenePoint(Vector2(detector.focusX,detector.focusY)),
                controller.toScenePoint(Vector2(detector.deltaX(), detector.deltaY()))
            ))
        return true
    }

    override fun onTransform(detector: TransformGestureDetector) {
        controller.fireEvent(
            GestureController.TransformEvent(
                detector.scaleFactor(),
                detector.rotation(),
                controller.toScenePoint(Vector2(detector.focusX,detector.focusY)),
                controller.toScenePoint(Vector2(detector.deltaX(), detector.deltaY()))
            )
        )
    }

    override fun onScale(detector: TransformGestureDetector?) {
        GestureController.GestureMode.transition(GestureController.Initial)
        // The `!!` throws if the detector is null.
        controller.fireEvent(GestureController.ScaleChangeEvent(detector!!.scaleFactor()))
    }

    override fun onRotate(detector: TransformGestureDetector?) {
        // TODO trigger continues if possible

        GestureController.GestureMode.transition(GestureController.GestureMode.Locked)
        controller.fireEvent(GestureController.RotateEvent(detector!!.rotation()))
    }

    override fun onTransformEnd(detector: TransformGestureDetector) {
        // With taps disabled, transform end changes no mode and fires nothing.
        if(!controller.tapEnabled){
            return
        }
        // A current Dragging or Rotating mode is kept. Otherwise the focus decides: over no hit
        // object the mode becomes Rotating, and over one it becomes Dragging.
        if(GestureController.GestureMode.current == GestureController.GestureMode.Dragging
            || GestureController.GestureMode.current == GestureController.GestureMode.Rotating
            ){
        } else if (controller.hitTest(
                controller.toScenePoint(Vector2(detector.focusX, detector.focusY))
            ) == null
        ) {
            GestureController.GestureMode.transition(GestureController.GestureMode.Rotating)
        } else {
            GestureController.GestureMode.transition(GestureController.GestureMode.Dragging)
        }
        if(GestureController.GestureMode.current == GestureController.GestureMode.Rotating) {
            val screenRotation = controller.screenRotation.value
            // the movement along the screen's horizontal axis becomes the rotation angle
            val rot = when(Math.abs(screenRotation.toInt())){
                    0 -> detector.deltaX()
                    90 -> detector.deltaY()
                    180 -> -detector.deltaX()
                    270 -> -detector.deltaY()
                    else -> throw Exception("Never reached.")
                }
            // A delta of 50 at scale 100 gives 50 / 100 * 360 = 180 degrees.
            controller.fireEvent(GestureController.RotationEvent(rot / controller.scale.value * 360))
        } else {
            controller.fireEvent(
                GestureController.TransformMoveEvent(
                    controller.toScenePoint(Vector2(detector.focusX, detector.focusY)),
                    controller.toScenePoint(Vector2(detector.deltaX(), detector.deltaY()))
                )
            )
        }
    }
}

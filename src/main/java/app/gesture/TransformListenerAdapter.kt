package app.gesture

/**
 * Receives the steps of a [TransformGestureDetector]; each method does nothing unless overridden.
 */
open class TransformListenerAdapter {
    open fun onTransformBegin(detector: TransformGestureDetector): Boolean = true

    open fun onTransform(detector: TransformGestureDetector) {}

    open fun onScale(detector: TransformGestureDetector?) {}

    open fun onRotate(detector: TransformGestureDetector?) {}

    open fun onTransformEnd(detector: TransformGestureDetector) {}
}

package app.gesture

import app.scene.ecs.FilamentContext
import geometry.Vector3

/**
 * Defaults to scale 2, an anchor one unit down Y, and the origin as position.
 */
class TransformConfig(
    val engineContext: FilamentContext,
    val scale: Float = 2f,
    val anchor: Vector3 = Vector3(0f, -1f, 0f),
    val position: Vector3 = Vector3(0f, 0f, 0f)
)

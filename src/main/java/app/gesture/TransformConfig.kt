package app.gesture

import app.scene.ecs.FilamentContext
import com.google.android.filament.utils.Float3

/**
 * Bundles a FilamentContext with a scale, anchor and position, which default to 2, (0, -1, 0) and
 * the origin.
 */
class TransformConfig(
    val engineContext: FilamentContext,
    val scale: Float = 2f,
    val anchor: Float3 = Float3(0f, -1f, 0f),
    val position: Float3 = Float3(0f, 0f, 0f)
)

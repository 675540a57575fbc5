/*
 * Holds lighting settings for a Filament scene as nested immutable data classes: an environment
 * with its dominant light, any extra lights, shadow strength and post-processing. Every field has
 * a default, so callers name only what they change, or use copy().
 */
package ai.rendaro.options

import com.google.android.filament.LightManager
import com.google.android.filament.View

data class LightingOptions(
    val environment: Environment = Environment(),
    val additionalLights: List<Light> = emptyList(),
    val shadow: Shadow = Shadow(),
    val postProcess: PostProcess = PostProcess(),
) {
    data class Environment(
        val name: String = "default_env",
        val intensity: Float = 30_000f,
        val rotation: FloatArray = floatArrayOf(0f, 0f, 0f),
        val dominantLight: DominantLight = DominantLight()
    ) {
        /**
         * Each construction creates a new Filament ShadowOptions from its default argument, so
         * instances don't share one mutable options object.
         */
        data class DominantLight(
            val intensity : Float = 30_000f,
            val castShadows: Boolean = true,
            val shadowOptions: LightManager.ShadowOptions = LightManager.ShadowOptions(),
        )
    }

    /**
     * With the defaults, this is a white shadow-casting directional light pointing straight down
     * along negative Y.
     */
    data class Light(
        val type: LightManager.Type = LightManager.Type.DIRECTIONAL,
        val color: FloatArray = floatArrayOf(1f, 1f, 1f),
        val intensity : Float = 30_000f,
        val direction: FloatArray = floatArrayOf(.0f, -1f, .0f),
        val castShadows: Boolean = true,
        val shadowOptions: LightManager.ShadowOptions = LightManager.ShadowOptions(),
    )

    data class Shadow(
        val intensity: Float = 0.65f,
    )

    /**
     * Each default uses a fresh Filament View options object, which keeps that library's own bloom
     * and ambient occlusion settings.
     */
    data class PostProcess(
        val bloom: View.BloomOptions = View.BloomOptions(),
        val ambientOcclusion: View.AmbientOcclusionOptions = View.AmbientOcclusionOptions()
    )
}

/*
 * On attach, builds a Filament directional light on the entity's id, using the color, intensity,
 * direction and shadow settings from the given options. On detach, it destroys that light through
 * the engine's light manager.
 */
package app.camera.controllers

import ai.rendaro.options.LightingOptions
import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.LightManager

class DirectionalLightComponent(entity: SceneEntity,
                                private val light: LightingOptions.Light
) : EntityComponent(entity) {

    init {
        // Passing any light type other than directional makes construction throw
        // IllegalStateException.
        check(light.type == LightManager.Type.DIRECTIONAL)
    }

    override fun onAttach() {
        val builder = LightManager.Builder(LightManager.Type.DIRECTIONAL)
        light?.apply {
            builder
                .color(color[0], color[1], color[2])
                .intensity(intensity)
                .direction(direction[0], direction[1], direction[2])

            builder.castShadows(castShadows)
            builder.shadowOptions(shadowOptions)

        }
        builder.build(engine, entity.entityId)
    }

    override fun onDetach() {
        engine.lightManager.destroy(entity.entityId)
    }
}

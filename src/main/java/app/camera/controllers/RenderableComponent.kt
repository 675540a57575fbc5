/*
 * Base for components that own a Filament renderable; it ANDs named visibility flags and writes
 * the result into layer bit 0.
 */
package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.RenderableManager

abstract class RenderableComponent(entity: SceneEntity) : EntityComponent(entity) {
    val visibilityStates = mutableMapOf<String, Boolean>()
    val properties get() = visibilityStates
    val renderableManager: RenderableManager = engine.renderableManager
    fun isAllVisible(): Boolean {
        return !visibilityStates.containsValue(false)
    }

    open fun updateLayerMask() {
        renderableManager.run {
            val instance = getInstance(entity.entityId)
            // An empty map counts as visible; any false entry clears bit 0, and the 0b1 select
            // mask leaves other layer bits untouched.
            val layer = if (isAllVisible()) 0b1 else 0b0
            setLayerMask(instance, 0b1, layer)
        }
    }
}

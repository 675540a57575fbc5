/*
 * Scales the entity uniformly from pinch events and keeps the accumulated scale above 0.4. Each
 * step's factor is capped at maxScale, and the listener lives from attach to detach.
 */
package app.camera.controllers

import app.gesture.MultiTouchListener
import app.scene.ecs.EntityComponent
import app.scene.ecs.EventDispatcher
import app.scene.ecs.SceneEntity
import com.google.android.filament.utils.Float3
import mathutils.VectorUtils

class PinchScaleHandler(entity: SceneEntity,
                        private val touchEventSystem: MultiTouchListener): EntityComponent(entity) {

    private var scale = 1.0f
    /**
     * This bounds a single pinch factor, not the total scale, and is unlimited by default.
     */
    var maxScale = Float.MAX_VALUE

    private var listener: EventDispatcher.ListenerEntry<MultiTouchListener.OnScale>? = null

    override fun onAttach() {
        listener = touchEventSystem.addListener { event ->
            val multiple = minOf(event.scaleFactor, maxScale)
            val newScale = scale * multiple
            // With a scale of 0.5 and a factor of 0.7 the result is 0.35, so the step is dropped
            // and the transform stays unchanged.
            if (newScale > 0.4f) {
                scale = newScale
                entity.slot.transform *= VectorUtils.scaleMatrix(Float3(multiple))
            }
            false
        }
    }

    override fun onDetach() {
        listener?.let { touchEventSystem.removeListener<MultiTouchListener.OnScale>(it) }
    }
}

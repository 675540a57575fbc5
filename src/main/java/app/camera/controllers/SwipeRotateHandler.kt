/*
 * Turns the entity around its local Y axis from one-finger rotate gestures, applying each event's
 * delta on the right of the current local transform. The listener lives from attach to detach.
 */
package app.camera.controllers

import app.gesture.MultiTouchListener
import app.scene.ecs.EntityComponent
import app.scene.ecs.EventDispatcher
import app.scene.ecs.SceneEntity
import com.google.android.filament.utils.Float3
import mathutils.VectorUtils

class SwipeRotateHandler(entity: SceneEntity,
                         private val touchEventSystem: MultiTouchListener) :
    EntityComponent(entity) {

    private var listener: EventDispatcher.ListenerEntry<MultiTouchListener.OnSingleFingerRotate>? = null

    override fun onAttach() {
        listener = touchEventSystem.addListener { rotation ->
            val prevWorldTransform = entity.slot.transform
            // Right-multiplying keeps the translation column, so the object spins in place;
            // DragRotateHandler uses the negated delta instead.
            entity.slot.transform = prevWorldTransform * VectorUtils.rotationAroundAxis(Float3(0.0f, 1.0f, 0.0f), rotation.rotationDelta)
            true
        }
    }

    override fun onDetach() {
        listener?.let { touchEventSystem.removeListener<MultiTouchListener.OnSingleFingerRotate>(it) }
    }
}

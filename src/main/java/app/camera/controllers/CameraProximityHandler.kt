/*
 * Sets a renderable visibility flag and reports a pinch limit based on how far the entity sits
 * from the camera. updateScale derives a threshold, currentScale, from the camera position, its
 * forward vector, the entity's world position, the camera's tilt from straight down and the radius
 * of the entity's capsule collider. Each frame, onUpdate compares the length of the entity's world
 * Y axis to that threshold. Only when the result changes does it write the flag into
 * AssetRenderables under this class's key and refresh the layer mask. Every pinch event recomputes
 * the threshold and fires OnScale with the largest factor that keeps the local Y scale under three
 * quarters of it.
 */
package app.camera.controllers

import app.gesture.MultiTouchListener
import app.scene.ecs.EntityComponent
import app.scene.ecs.EventDispatcher
import app.scene.ecs.SceneEntity
import app.scene.nodes.ContentNode
import com.google.android.filament.utils.Float3
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt
import kotlin.math.tan

class CameraProximityHandler(entity: SceneEntity,
                             val camera: ContentNode,
                             val touchEventSystem: MultiTouchListener) :
    EntityComponent(entity) {

    private var currentScale: Float = 1.0f
    /**
     * Construction throws unless a CapsuleCollider is already among the entity's components.
     */
    private val capsule: CapsuleCollider = entity.components.filterIsInstance<CapsuleCollider>().firstOrNull() ?: throw Exception("CloseToCameraHandler should attach to a capsule collider.")
    /**
     * Starts true, so the first frame with a large scale flips it and pushes false to the
     * renderables.
     */
    private var isClose = true

    private var listener: EventDispatcher.ListenerEntry<MultiTouchListener.OnScale>? = null

    override fun onAttach() {
        listener = touchEventSystem.addListener {
            updateScale()
            // For example, a threshold of 2.0 gives 1.5, and with a local Y scale of 0.5 the event
            // carries a maxFactor of 3.0.
            val newThreshold = currentScale * 0.75f
            val transform = entity.slot.transform
            val xScale = sqrt(transform.column0.x * transform.column0.x +
                    transform.column0.y * transform.column0.y +
                    transform.column0.z * transform.column0.z)
            val yScale = sqrt(transform.column1.x * transform.column1.x +
                    transform.column1.y * transform.column1.y +
                    transform.column1.z * transform.column1.z)
            val zScale = sqrt(transform.column2.x * transform.column2.x +
                    transform.column2.y * transform.column2.y +
                    transform.column2.z * transform.column2.z)
            val maxScale = yScale

            // Largest scale factor that keeps the object within the threshold
            val maxPossibleScale = newThreshold / maxScale
            fireEvent(OnScale(maxPossibleScale))

            false
        }
    }

    override fun onDetach() {
        // Removes the pinch listener registered in onAttach; if onAttach never ran, nothing
        // happens.
        listener?.let { touchEventSystem.removeListener<MultiTouchListener.OnScale>(it) }
    }

    override fun onUpdate(timeNanos: Long, deltaNanos: Long) {
        updateScale()
        // Compare the object's scale with the threshold and update the renderables on change
        val transform = entity.slot.worldTransform
        val xScale = sqrt(transform.column0.x * transform.column0.x +
                transform.column0.y * transform.column0.y +
                transform.column0.z * transform.column0.z)
        val yScale = sqrt(transform.column1.x * transform.column1.x +
                transform.column1.y * transform.column1.y +
                transform.column1.z * transform.column1.z)
        val zScale = sqrt(transform.column2.x * transform.column2.x +
                transform.column2.y * transform.column2.y +
                transform.column2.z * transform.column2.z)
        // The entity counts as close while its world Y axis is shorter than the threshold, for
        // example 0.8 against 1.2.
        val shouldClose = yScale < currentScale
        if (isClose != shouldClose) {
            isClose = shouldClose
            entity.components.filterIsInstance<AssetRenderables>().firstOrNull()?.let {
                it.visibilityStates[CONTROLLER_KEY] = shouldClose
                it.updateLayerMask()
            }
        }
    }

    data class OnScale(val maxFactor: Float)

    /** Calculate the distance of camera and OBJ and update the scale */
    private fun updateScale() {
        // Camera position, viewing direction and the object's position
        val cameraOrigin = camera.slot.worldTransform.column3.let { Float3(it.x, it.y, it.z) }
        /**
         * The negated local Z column serves as the camera's viewing direction.
         */
        val cameraVector = camera.slot.transform.column2.let { Float3(-it.x, -it.y, -it.z) }
        val polygonPoint = entity.slot.worldTransform.column3.let { Float3(it.x, it.y, it.z) }

        // Distance to the surface
        val distanceFromPointToSurface = abs(
            (0.0f - cameraOrigin.x) * cameraVector.x + (0.0f - cameraOrigin.y) * cameraVector.y + (0.0f - cameraOrigin.z) * cameraVector.z +
                    (polygonPoint.x * cameraVector.x + polygonPoint.y * cameraVector.y + polygonPoint.z * cameraVector.z)
        ) / sqrt(cameraVector.x * cameraVector.x + cameraVector.y * cameraVector.y + cameraVector.z * cameraVector.z)

        // Scale threshold from the distance, the camera's tilt and the capsule radius
        currentScale = distanceFromPointToSurface * tan(acos(cameraVector.x * 0.0f + cameraVector.y * -1.0f + cameraVector.z * 0.0f) / 2) / capsule.localSpaceCapsule.ra * 0.9f
    }

    companion object {
        /**
         * This is the key under which this component's flag is stored in
         * AssetRenderables.visibilityStates.
         */
        private val CONTROLLER_KEY = CameraProximityHandler::class.simpleName!!
    }
}

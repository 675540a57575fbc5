/*
 * Every frame, this keeps the camera at a fixed position and turns it to follow the tracker's
 * orientation. On attach it subscribes a listener to the renderer's frame events. Each event first
 * refreshes the projection when the field of view has drifted. It then builds a rotation from the
 * frame orientation placed between two fixed basis matrices, or from a default quaternion until
 * the rotation is initialized. Last, it writes the fixed position into the matrix and sets it as
 * the camera's model matrix. The same subscription entry is kept so onDetach can remove it.
 */
package app.camera.controllers

import app.render.core.util.quaternionToMatrix
import app.gesture.BoxTrackingRenderer
import app.scene.ecs.EntityComponent
import app.scene.ecs.EventDispatcher
import app.scene.ecs.SceneEntity
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat4
import geometry.util.normalizeBasis
import kotlin.math.abs

/**
 * Uses an XRSession to calculate the camera pose and field of view
 */
class XRCameraController(
    entity: SceneEntity,
    val xr: BoxTrackingRenderer,
    val fixedCameraPosition: Float3,
    val defaultCameraRotation: Float4
) : EntityComponent(entity) {
    /**
     * Looked up once at construction and used on every frame event.
     */
    private val cameraNode: CameraComponent
    private var cameraSubscription: EventDispatcher.ListenerEntry<BoxTrackingRenderer.FrameEvent>? =

        null

    companion object {
        /**
         * The three vectors fill the first three columns of the Mat4, and the fourth keeps its
         * default; the result goes through normalizeBasis once, when the companion is first used.
         */
        private val topRotation = run {
            val transform = Mat4(
                Float4(0f, 1f, 0f, 0f),
                Float4(0f, 0f, -1f, 0f),
                Float4(-1f, 0f, 0f, 0f)
            )
            val basis = transform.normalizeBasis()
            return@run basis
        }
        /**
         * The second fixed basis change goes on the left of the frame rotation, while topRotation
         * goes on the right.
         */
        private val frontRotation = run {
            val transform = Mat4(
                Float4(0f, 0f, -1f, 0f),
                Float4(0f, 1f, 0f, 0f),
                Float4(1f, 0f, 0f, 0f)
            )
            val basis = transform.normalizeBasis()
            return@run basis
        }
    }

    init {
        // The entity must already carry a CameraComponent when this controller is built, or
        // construction throws; if there are several, the first is used.
        cameraNode = entity.components.filterIsInstance<CameraComponent>().firstOrNull()
            ?: throw Exception("XRCameraController should attach to camera.")
    }

    override fun onAttach() {
        val entry = EventDispatcher.ListenerEntry(callback = fun(event: BoxTrackingRenderer.FrameEvent): Boolean {
            val frame = event.frame
            // The projection is rebuilt only when the camera's field of view differs from the
            // frame's by more than 1. A gap of 1 or less keeps the current
            // projection.
            if (abs(cameraNode.fov.toFloat() - frame.fieldOfView) > 1) {
                cameraNode.updateProjection(frame.fieldOfView.toDouble())
            }
            // Until the tracker reports an initialized rotation, the camera uses
            // defaultCameraRotation instead of the frame orientation.
            val initialized = frame.rotationInitialized
            val frameMat = if (initialized) {
                val frameQ = frame.orientation
                val frontTf = frontRotation
                val frameR = Float4(frameQ.x, frameQ.y, frameQ.z, frameQ.w).quaternionToMatrix()
                val topTf = topRotation
                // Matrix products do not commute, so the order frontRotation, then frame rotation,
                // then topRotation decides the final orientation.
                frontTf * frameR * topTf
            } else {
                defaultCameraRotation.quaternionToMatrix()
            }
            // The w components of the first three columns take the fixed position, so every frame
            // uses the same fixedCameraPosition whatever the orientation.
            frameMat.column0.w = fixedCameraPosition.x
            frameMat.column1.w = fixedCameraPosition.y
            frameMat.column2.w = fixedCameraPosition.z

            cameraNode.camera.setModelMatrix(frameMat.toFloatArray())

            return false
        }, priority = Int.MAX_VALUE)

        // Registered under the event class's name string; onDetach must use the same key to find
        // and remove this entry.
        xr.addListener(BoxTrackingRenderer.FrameEvent::class.java.name, entry)
        cameraSubscription = entry
    }

    override fun onDetach() {
        // Nothing happens if onAttach never ran, because the subscription is still null.
        cameraSubscription?.apply {
            xr.removeListener(
                BoxTrackingRenderer.FrameEvent::class.java.name,
                this
            )
        }
    }
}

/*
 * Every frame, this sets the camera pose from the tracked image's camera pose, using the same
 * listener pattern as the fixed-position controller. Each frame event updates the projection
 * without any threshold. When a pose is present, the pose quaternion is turned into a matrix and
 * broken into three Euler angles. The angles are negated, the x angle is shifted by 180 degrees,
 * and they are rebuilt as z, y and x corrections. The pose translation goes in with y and z
 * negated, and the result passes through toCameraSpace before it becomes the camera's model
 * matrix. Frames without a pose leave the camera's model matrix as it was.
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
import geometry.util.quaternionFromEuler
import geometry.util.toCameraSpace
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2

/**
 * Uses an XRSession to calculate the camera pose and field of view
 */
class XRTemplateMatchingCameraController(
    entity: SceneEntity,
    val xr: BoxTrackingRenderer
) : EntityComponent(entity) {
    private val cameraNode: CameraComponent
    private var cameraSubscription: EventDispatcher.ListenerEntry<BoxTrackingRenderer.FrameEvent>? =

        null

    init {
        cameraNode = entity.components.filterIsInstance<CameraComponent>().firstOrNull()
            ?: throw Exception("XRTemplateMatchingCameraController should attach to camera.")
    }

    override fun onAttach() {
        val entry = EventDispatcher.ListenerEntry(callback = fun(event: BoxTrackingRenderer.FrameEvent): Boolean {
            val frame = event.frame
            // The projection is updated on every frame event, even when the field of view has not
            // changed.
            cameraNode.updateProjection(frame.fieldOfView.toDouble())

            val pose = frame.trackedImage.cameraPose
            // A frame whose tracked image has no camera pose skips the whole pose update.
            if (pose != null) {
                val rotationMat = Float4(
                    pose.rotation.x,
                    pose.rotation.y,
                    pose.rotation.z,
                    pose.rotation.w
                ).quaternionToMatrix()

                // Decompose the rotation matrix into Euler angles (radians)
                val m00 = rotationMat[0, 0]
                val m10 = rotationMat[1, 0]
                val m20 = rotationMat[2, 0]
                val m11 = rotationMat[1, 1]
                val m21 = rotationMat[2, 1]
                val m12 = rotationMat[1, 2]
                val m22 = rotationMat[2, 2]
                // Float rounding can push m20 a little past ±1, where asin would return NaN, so it
                // is clamped first.
                val y = asin(m20.coerceIn(-1f, 1f))
                val z_angle: Float
                val x: Float

                // When |m20| is near 1, y is near ±90 degrees and x and z cannot be told apart, so
                // z is set to 0 and the whole remaining rotation goes into x.
                if (abs(m20) < 0.9999999) {
                    x = atan2(-m21, m22)
                    z_angle = atan2(-m10, m00)
                } else {
                    x = atan2(m12, m11)
                    z_angle = 0f
                }

                // Math.PI is a Double, so these are Doubles; for example x = π/2 gives x_deg =
                // -90.0.
                val x_deg = -x * 180f / Math.PI
                val y_deg = -y * 180f / Math.PI
                val z_deg = -z_angle * 180f / Math.PI

                val zCorrection = quaternionFromEuler(Float3(
                    0f, 0f, 1f
                ), z_deg.toFloat())

                val yCorrection = quaternionFromEuler(Float3(
                    0f, 1f, 0f
                ), y_deg.toFloat())

                // The x angle is shifted by -180 degrees; for example x_deg = 0 gives a -180
                // degree rotation about the x axis.
                val xCorrection = quaternionFromEuler(
                    Float3(
                        1f, 0f, 0f
                    ),
                    (x_deg - 180.0f).toFloat()
                )

                // Starting from identity, the multiplication order is z, then y, then x.
                val frameMat = (Mat4().times(zCorrection))
                    .times(yCorrection)
                    .times(xCorrection)

                // The translation goes into the w components of the first three columns, with y
                // and z negated.
                frameMat.column0.w = pose.translation.x
                frameMat.column1.w = -pose.translation.y
                frameMat.column2.w = -pose.translation.z

                // The assembled matrix is converted with toCameraSpace before it is set.
                cameraNode.camera.setModelMatrix(toCameraSpace(frameMat).toFloatArray())
            }


            return false
        }, priority = Int.MAX_VALUE)

        xr.addListener(BoxTrackingRenderer.FrameEvent::class.java.name, entry)
        cameraSubscription = entry
    }

    override fun onDetach() {
        cameraSubscription?.apply {
            xr.removeListener(
                BoxTrackingRenderer.FrameEvent::class.java.name,
                this
            )
        }
    }
}

package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.Camera
import geometry.Ray
import geometry.Vector2
import geometry.Vector3
import geometry.Matrix4
import app.render.core.util.transformVec3Mat4
import mathutils.VectorUtils

class RayCaster(entity: SceneEntity) : EntityComponent(entity) {
    /**
     * Throws at construction unless a CameraComponent is already attached.
     */
    val camera: Camera = entity.components.filterIsInstance<CameraComponent>()
        .firstOrNull()
        ?.camera
        ?: throw Exception("RayCaster should attach to camera.")

    fun raycast(position: Vector2) = castRay(position)

    fun castRay(position: Vector2): Ray {
        // Filament gives the projection as column-major doubles; it is narrowed to floats and
        // transposed before inverting, as TransformComponent does.
        val projection = camera.getProjectionMatrix(DoubleArray(16)).map { it.toFloat() }.toFloatArray()
        // Unproject the screen position through the inverse projection, then into world space
        val nearPoint = transformVec3Mat4(
            transformVec3Mat4(
                Vector3(position.x, position.y, 0.5f),
                VectorUtils.invert(VectorUtils.transpose(Matrix4.of(*projection)))
            ),
            entity.slot.worldTransform
        )
        // Both are the camera's world position, so the ray starts at the camera and points through
        // the unprojected point.
        val origin = entity.slot.worldTransform.w
        val translation = entity.slot.worldTransform.w
        return Ray(
            Vector3(origin.x, origin.y, origin.z),
            VectorUtils.normalize(
                Vector3(
                    nearPoint.x - translation.x,
                    nearPoint.y - translation.y,
                    nearPoint.z - translation.z
                )
            )
        )
    }
}

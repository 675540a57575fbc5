/*
 * Turns a 2D position into a world-space ray that starts at the camera entity. It reads the
 * entity's CameraComponent once at construction, unprojects the point through the inverse
 * projection, then moves it into world space with the entity slot's world transform. The ray
 * direction is the normalized vector from the camera position to that point; raycast is another
 * name for castRay.
 */
package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.Camera
import com.google.android.filament.utils.Ray
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4
import app.render.core.util.transformVec3Mat4
import mathutils.VectorUtils

class RayCaster(entity: SceneEntity) : EntityComponent(entity) {
    /**
     * The camera must already be among the entity's components when this is constructed, otherwise
     * construction throws.
     */
    val camera: Camera = entity.components.filterIsInstance<CameraComponent>()
        .firstOrNull()
        ?.camera
        ?: throw Exception("RayCaster should attach to camera.")

    fun raycast(position: Float2) = castRay(position)

    fun castRay(position: Float2): Ray {
        // Filament returns the projection as doubles; they are narrowed to floats to build a Mat4.
        val projection = camera.getProjectionMatrix(DoubleArray(16)).map { it.toFloat() }.toFloatArray()
        // Unproject the screen position through the inverse projection, then into world space
        val nearPoint = transformVec3Mat4(
            transformVec3Mat4(
                Float3(position.x, position.y, 0.5f),
                VectorUtils.invert(VectorUtils.transpose(Mat4.of(*projection)))
            ),
            entity.slot.worldTransform
        )
        // The w column of the world transform is the camera's world position, used both as the
        // origin and as the base of the direction vector.
        val origin = entity.slot.worldTransform.w
        val translation = entity.slot.worldTransform.w
        return Ray(
            Float3(origin.x, origin.y, origin.z),
            VectorUtils.normalize(
                Float3(
                    nearPoint.x - translation.x,
                    nearPoint.y - translation.y,
                    nearPoint.z - translation.z
                )
            )
        )
    }
}

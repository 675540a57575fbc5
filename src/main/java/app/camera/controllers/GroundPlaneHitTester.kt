/*
 * Intersects a ray with a plane attached to the entity. The plane's local origin is moved into
 * world space with the entity's world transform. Its normal is turned by Euler angles recovered
 * from that transform's normalized axes, so scaling cannot change the normal. raycast returns null
 * for a ray parallel to the plane or a plane behind the ray origin. Otherwise it returns the hit
 * point and its distance along the ray.
 */
package app.camera.controllers

import app.render.core.util.transformVec3Mat4
import app.scene.ecs.SceneEntity
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Ray
import vectormath.normalize
import vectormath.pointAlongRay
import vectormath.rotation
import kotlin.math.asin
import kotlin.math.atan2

class GroundPlaneHitTester(
    entity: SceneEntity,
    /**
     * A plane tested in local space that will be converted to world space
     * before raycasting.
     */
    val localSpacePlane: Plane = Plane()
) : Collider(entity) {

    override fun raycast(ray: Ray): Intersection? {
        val tr = entity.slot.worldTransform
        val origin = localSpacePlane.origin.transformVec3Mat4(tr)

        // Euler angles (degrees) of the world rotation, taken from the normalized basis vectors
        val right = normalize(Float3(tr.x.x, tr.x.y, tr.x.z))
        val up = normalize(Float3(tr.y.x, tr.y.y, tr.y.z))
        val forward = normalize(Float3(tr.z.x, tr.z.y, tr.z.z))
        val eulerAngles = when {
            // When forward is straight down or up, the yaw is fixed at 0 and the roll is taken
            // from the right and up z components.
            forward.y <= -1.0f -> Float3(-90.0f, 0.0f, atan2(right.z, up.z) * 57.295776f)
            forward.y >= 1.0f -> Float3(90.0f, 0.0f, atan2(-right.z, -up.z) * 57.295776f)
            else -> Float3(
                -asin(forward.y) * 57.295776f,
                -atan2(forward.x, forward.z) * 57.295776f,
                atan2(right.y, up.y) * 57.295776f)
        }
        val normal = localSpacePlane.normal.transformVec3Mat4(rotation(eulerAngles))

        val dNormal = ray.direction.x * normal.x + ray.direction.y * normal.y + ray.direction.z * normal.z
        if (dNormal == 0.0f) return null // no hit
        val originDot = origin.x * normal.x + origin.y * normal.y + origin.z * normal.z
        val rayOriginDot = ray.origin.x * normal.x + ray.origin.y * normal.y + ray.origin.z * normal.z
        // Example: plane y = 0 with normal +y and a ray from (0, 2, 0) along (0, -1, 0) give
        // dNormal -1 and distance -(2 - 0) / -1 = 2, a hit at the origin.
        val distance = -(rayOriginDot - originDot) / dNormal
        if(distance < 0f) return null // negative hit
        return Intersection(ray, this, ray.pointAlongRay(distance), distance)
    }

    /**
     * The default plane passes through the entity's local origin with local +y as its normal.
     */
    data class Plane(
        val origin: Float3 = Float3(),
        val normal: Float3 = Float3(0.0f, 1.0f, 0.0f))
}

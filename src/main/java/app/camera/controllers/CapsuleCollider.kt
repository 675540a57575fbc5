/*
 * Hit-tests rays against a capsule that belongs to an entity. worldCapsule moves the local
 * endpoints by the entity's world transform and scales the radius by the length of that
 * transform's second column. raycast solves the ray against the cylinder around the segment, tests
 * an end sphere when the hit falls outside the segment, and keeps only hits at or ahead of the ray
 * origin.
 */
package app.camera.controllers

import app.render.core.util.transformVec3Mat4
import app.scene.ecs.SceneEntity
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Ray
import com.google.android.filament.utils.pointAt
import kotlin.math.sqrt

class CapsuleCollider(entity: SceneEntity, val localSpaceCapsule: Capsule) : Collider(entity) {
  /**
   * This is a getter, so it is recomputed on every read; raycast reads it three times.
   */
  val worldCapsule: Capsule
    get() =
      localSpaceCapsule.run {
        val worldPa = transformVec3Mat4(pa, entity.slot.worldTransform)
        val worldPb = transformVec3Mat4(pb, entity.slot.worldTransform)
        val transform = entity.slot.worldTransform
        // lengths of the first three columns; only the second one scales the radius
        val scaleX = sqrt(transform.x.x * transform.x.x + transform.x.y * transform.x.y + transform.x.z * transform.x.z)
        val scaleY = sqrt(transform.y.x * transform.y.x + transform.y.y * transform.y.y + transform.y.z * transform.y.z)
        val scaleZ = sqrt(transform.z.x * transform.z.x + transform.z.y * transform.z.y + transform.z.z * transform.z.z)
        Capsule(worldPa, worldPb, ra * scaleY)
      }

  override fun raycast(ray: Ray): Intersection? {
    val pa = worldCapsule.pa
    val pb = worldCapsule.pb
    val r = worldCapsule.ra

    val ro = ray.origin
    val rd = ray.direction

    val baX = pb.x - pa.x
    val baY = pb.y - pa.y
    val baZ = pb.z - pa.z
    val oa = Float3(ro.x - pa.x, ro.y - pa.y, ro.z - pa.z)

    val baba = baX * baX + baY * baY + baZ * baZ
    val bard = baX * rd.x + baY * rd.y + baZ * rd.z
    val baoa = baX * oa.x + baY * oa.y + baZ * oa.z

    val rdoa = rd.x * oa.x + rd.y * oa.y + rd.z * oa.z
    val oaoa = oa.x * oa.x + oa.y * oa.y + oa.z * oa.z

    val a = baba - bard * bard
    val b = baba * rdoa - baoa * bard
    val c = baba * oaoa - baoa * baoa - r * r * baba

    // h is the discriminant of the cylinder quadratic, and the formulas treat rd as unit length.
    // For example, with pa (0,0,0), pb (0,2,0), r 1 and a ray from (-5,1,0) along +x: a = 4, b =
    // -20, c = 96, h = 16, t = 4 and y = 2, giving a body hit at (-1,1,0).
    var h = b * b - a * c

    val tt = if (h >= 0.0f) {
      // The tiny added term stops a division by zero when the ray runs parallel to the axis (a =
      // 0).
      val t = (-b - sqrt(h)) / (a + 0.00000001f)
      // y is the hit's position along the axis scaled by baba, so 0 < y < baba means the hit lies
      // between pa and pb.
      val y = baoa + t * bard
      // body
      if (y > 0.0f && y < baba) {
        t
      } else {
        // caps: the end sphere on the side the body test left
        val oc = if (y <= 0.0f) oa else Float3(ro.x - pb.x, ro.y - pb.y, ro.z - pb.z)
        val b = rd.x * oc.x + rd.y * oc.y + rd.z * oc.z
        val c = oc.x * oc.x + oc.y * oc.y + oc.z * oc.z - r * r
        h = b * b - c
        if (h > 0.0f) (-b - sqrt(h)) else null
      }
    } else null

    // A negative distance means the hit is behind the ray origin, so it returns null.
    return tt?.takeIf { it >= 0.0f }?.let { Intersection(ray, this, pointAt(ray, it), it) }
  }

  data class Capsule(val pa: Float3, val pb: Float3, val ra: Float) { constructor() : this(Float3(), Float3(), 0f) }
}

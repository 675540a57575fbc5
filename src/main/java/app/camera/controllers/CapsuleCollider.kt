package app.camera.controllers

import app.di.transformVec3Mat4
import app.scene.ecs.SceneEntity
import kotlin.math.sqrt

class CapsuleCollider(entity: SceneEntity, val localSpaceCapsule: Capsule) : Collider(entity) {
  /**
   * Rebuilt from the current world transform on every read.
   */
  val worldCapsule: Capsule
    get() =
      localSpaceCapsule.run {
        val worldPa = transformVec3Mat4(pa, entity.slot.worldTransform)
        val worldPb = transformVec3Mat4(pb, entity.slot.worldTransform)
        val transform = entity.slot.worldTransform
        // lengths of the first three columns; only the second one scales the radius
        val scaleX = sqrt(transform.a_5.a_5 * transform.a_5.a_5 + transform.a_5.b * transform.a_5.b + transform.a_5.c_4 * transform.a_5.c_4)
        val scaleY = sqrt(transform.b.a_5 * transform.b.a_5 + transform.b.b * transform.b.b + transform.b.c_4 * transform.b.c_4)
        val scaleZ = sqrt(transform.c_4.a_5 * transform.c_4.a_5 + transform.c_4.b * transform.c_4.b + transform.c_4.c_4 * transform.c_4.c_4)
        // With scale (2, 3, 2) and ra 0.5, the world radius is 1.5.
        Capsule(worldPa, worldPb, ra * scaleY)
      }

  /**
   * Returns the distance t along rd to the nearest hit, or null on a miss. The quadratics assume
   * rd has unit length.
   */
  override fun raycast(ray: i.h.a.b.o.f): Intersection? {
    val pa = worldCapsule.pa
    val pb = worldCapsule.pb
    val r = worldCapsule.ra

    val ro = ray.a_5
    val rd = ray.b

    val baX = pb.a_5 - pa.a_5
    val baY = pb.b - pa.b
    val baZ = pb.c_4 - pa.c_4
    val oa = i.h.a.b.o.b_2(ro.a_5 - pa.a_5, ro.b - pa.b, ro.c_4 - pa.c_4)

    val baba = baX * baX + baY * baY + baZ * baZ
    val bard = baX * rd.a_5 + baY * rd.b + baZ * rd.c_4
    val baoa = baX * oa.a_5 + baY * oa.b + baZ * oa.c_4

    val rdoa = rd.a_5 * oa.a_5 + rd.b * oa.b + rd.c_4 * oa.c_4
    val oaoa = oa.a_5 * oa.a_5 + oa.b * oa.b + oa.c_4 * oa.c_4

    val a = baba - bard * bard
    val b = baba * rdoa - baoa * bard
    val c = baba * oaoa - baoa * baoa - r * r * baba

    // A negative h means the ray misses the infinite cylinder, so the caps are not tested either.
    var h = b * b - a * c

    val tt = if (h >= 0.0f) {
      // The tiny term keeps the division finite when the ray runs parallel to the axis and a is 0.
      val t = (-b - sqrt(h)) / (a + 0.00000001f)
      // y is the hit's position along the axis times baba, so 0 < y < baba means the hit lies
      // between pa and pb.
      val y = baoa + t * bard
      // body
      if (y > 0.0f && y < baba) {
        t
      } else {
        // caps: the end sphere on the side the body test left
        val oc = if (y <= 0.0f) oa else i.h.a.b.o.b_2(ro.a_5 - pb.a_5, ro.b - pb.b, ro.c_4 - pb.c_4)
        val b = rd.a_5 * oc.a_5 + rd.b * oc.b + rd.c_4 * oc.c_4
        val c = oc.a_5 * oc.a_5 + oc.b * oc.b + oc.c_4 * oc.c_4 - r * r
        h = b * b - c
        // Takes the nearer root; a tangent hit with h = 0 counts as a miss.
        if (h > 0.0f) (-b - sqrt(h)) else null
      }
    } else null

    return tt?.let { Intersection(ray, this, i.h.a.a.y1.e.o(ray, it), it) }
  }

  /**
   * The no-argument form has both ends at the default point and a radius of 0.
   */
  data class Capsule(val pa: i.h.a.b.o.b_2, val pb: i.h.a.b.o.b_2, val ra: Float) { constructor() : this(i.h.a.b.o.b_2(), i.h.a.b.o.b_2(), 0f) }
}

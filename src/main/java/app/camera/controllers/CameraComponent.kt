package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.Camera
import com.google.android.filament.Engine

class CameraComponent(entity: SceneEntity) : EntityComponent(entity) {
  val camera: Camera

  var fov = 45.0
  var aspect = 1.0
  var near = 0.1
  var far = 100.0

  init {
    // The camera shares the entity's id, and onDestroy removes it through that id.
    camera =
      Engine.nCreateCamera(engine.nativeObject, entity.entityId)
        .takeIf { it != 0L }
        ?.let { Camera(it, entity.entityId) } ?: throw IllegalStateException("Couldn't create Camera")
  }

  override fun onDestroy() {
    Engine.nDestroyCameraComponent(engine.nativeObject, entity.entityId)
  }

  override fun onAttach() {
    // Aperture f/16, shutter 1/125 s, ISO 100.
    Camera.nSetExposure(camera.nativeObject, 16f, 1f / 125f, 100f)
    // identity matrix, written row by row from its four columns
    val x = i.h.a.b.o.c_2(1f, 0f, 0f, 0f)
    val y = i.h.a.b.o.c_2(0f, 1f, 0f, 0f)
    val z = i.h.a.b.o.c_2(0f, 0f, 1f, 0f)
    val w = i.h.a.b.o.c_2(0f, 0f, 0f, 1f)
    camera.b(
      floatArrayOf(
        x.a_5,
        y.a_5,
        z.a_5,
        w.a_5,
        x.b,
        y.b,
        z.b,
        w.b,
        x.c_4,
        y.c_4,
        z.c_4,
        w.c_4,
        x.d,
        y.d,
        z.d,
        w.d))
    updateProjection()
  }

  /**
   * Each default is the stored value, so updateProjection(aspect = 2.0) keeps fov, near and far.
   * New values are stored before they are applied, so later calls keep them.
   */
  fun updateProjection(
    fov: Double = this.fov,
    aspect: Double = this.aspect,
    near: Double = this.near,
    far: Double = this.far,
  ) {
    this.fov = fov
    this.aspect = aspect
    this.near = near
    this.far = far
    Camera.nSetProjectionFov(camera.nativeObject, fov, aspect, near, far, 0)
  }
}

/*
 * Creates a Filament camera on the entity and stores its perspective settings in fov, aspect, near
 * and far. onAttach sets a fixed exposure and an identity model matrix, then applies the stored
 * projection. onDestroy removes the camera from the entity.
 */
package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.Camera
import com.google.android.filament.utils.Float4

class CameraComponent(entity: SceneEntity) : EntityComponent(entity) {
  val camera: Camera

  var fov = 45.0
  var aspect = 1.0
  var near = 0.1
  var far = 100.0

  init {
    camera = engine.createCamera(entity.entityId)
  }

  override fun onDestroy() {
    engine.destroyCameraComponent(entity.entityId)
  }

  override fun onAttach() {
    camera.setExposure(16f, 1f / 125f, 100f)
    // identity matrix, written row by row from its four columns
    val x = Float4(1f, 0f, 0f, 0f)
    val y = Float4(0f, 1f, 0f, 0f)
    val z = Float4(0f, 0f, 1f, 0f)
    val w = Float4(0f, 0f, 0f, 1f)
    // Because the identity matrix is symmetric, the result is the same whether setModelMatrix
    // reads this array by rows or by columns.
    camera.setModelMatrix(
      floatArrayOf(
        x.x,
        y.x,
        z.x,
        w.x,
        x.y,
        y.y,
        z.y,
        w.y,
        x.z,
        y.z,
        z.z,
        w.z,
        x.w,
        y.w,
        z.w,
        w.w))
    updateProjection()
  }

  /**
   * Each default is the stored field, so a call that names only aspect keeps the other three
   * values and saves the new aspect.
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
    camera.setProjection(fov, aspect, near, far, Camera.Fov.VERTICAL)
  }
}

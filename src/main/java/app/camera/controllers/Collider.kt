package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import geometry.Ray
import geometry.Vector3

abstract class Collider(entity: SceneEntity) : EntityComponent(entity) {

    data class Intersection(val ray: Ray, val collider: Collider, val position: Vector3, val distance: Float)

    /**
     * A null result means the ray does not hit this collider.
     */
    abstract fun raycast(ray: Ray): Intersection?
}

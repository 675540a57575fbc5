/*
 * Base for ray-hittable components: raycast returns an Intersection with the hit position and
 * distance, or null on a miss.
 */
package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Ray

abstract class Collider(entity: SceneEntity) : EntityComponent(entity) {

    data class Intersection(val ray: Ray, val collider: Collider, val position: Float3, val distance: Float)

    abstract fun raycast(ray: Ray): Intersection?
}

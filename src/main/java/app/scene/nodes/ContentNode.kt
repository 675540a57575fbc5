/*
 * Builds an entity with a CameraComponent and then a RayCaster, and keeps them as controller and
 * streamHolder.
 */
package app.scene.nodes

import app.camera.controllers.CameraComponent
import app.camera.controllers.RayCaster
import app.scene.ecs.FilamentContext
import app.scene.ecs.SceneEntity

class ContentNode(context: FilamentContext) : SceneEntity(context) {
    val controller: CameraComponent
    val streamHolder: RayCaster
    init {
        val cameraController = CameraComponent(this)
        addComponent(cameraController)
        controller = cameraController
        val streamHolder = RayCaster(this)
        addComponent(streamHolder)
        this.streamHolder = streamHolder
    }
}

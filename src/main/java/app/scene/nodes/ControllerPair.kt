/*
 * Builds an entity with a GroundPlane and then a GroundPlaneHitTester attached as components.
 */
package app.scene.nodes

import app.camera.controllers.GroundPlane
import app.camera.controllers.GroundPlaneHitTester
import app.scene.ecs.FilamentContext
import app.scene.ecs.SceneEntity

class ControllerPair(context: FilamentContext) : SceneEntity(context) {
    val firstController: GroundPlane
    val secondController: GroundPlaneHitTester
    /**
     * These getters return the same instances as firstController and secondController; they hold
     * no separate state.
     */
    val groundPlane get() = firstController
    val groundPlaneHitTester get() = secondController

    init {
        val groundPlane = GroundPlane(this)
        addComponent(groundPlane)
        firstController = groundPlane
        val hitTester = GroundPlaneHitTester(this)
        addComponent(hitTester)
        secondController = hitTester
    }
}

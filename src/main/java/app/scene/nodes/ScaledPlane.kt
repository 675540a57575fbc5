/*
 * Creates an entity with a BoxExtensionPlane component and scales its slot transform by 2.5 on x
 * and z, leaving y at 1.
 */
package app.scene.nodes

import app.camera.controllers.BoxExtensionPlane
import app.scene.ecs.FilamentContext
import app.scene.ecs.SceneEntity
import com.google.android.filament.utils.Float3
import geometry.util.scaleMatrix

class ScaledPlane(context: FilamentContext) : SceneEntity(context) {
    init {
        addComponent(BoxExtensionPlane(this))
        slot.transform *= scaleMatrix(
            Float3(
                2.5f,
                1.0f,
                2.5f
            )
        )
    }
}

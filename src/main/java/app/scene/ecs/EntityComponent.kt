/*
 * Base class for behaviour attached to a SceneEntity, with empty lifecycle hooks to override and
 * event dispatch inherited from EventDispatcher.
 */
package app.scene.ecs

import android.content.Context
import com.google.android.filament.Engine
import java.lang.ref.WeakReference

abstract class EntityComponent(entity: SceneEntity) : EventDispatcher() {
    /**
     * Held weakly so a component never keeps its entity alive; entity, context and engine throw
     * once the entity has been collected.
     */
    private val entityRef = WeakReference(entity)

    open fun onUpdate(time: Long, deltaTime: Long) {}
    open fun onDestroy() {}
    open fun onAttach() {}
    open fun onDetach() {}

    val entity: SceneEntity
        get() = entityRef.get() ?: throw Exception("Entity has been destroyed.")

    val context: Context
        get() = entity.sceneContext.context

    val engine: Engine
        get() = entity.sceneContext.engine
}

/*
 * Entity in a FilamentContext. Construction creates a Filament entity id, adds it to the scene and
 * registers the object with the context. Added components get onAttach, and each update call runs
 * onUpdate on them in list order. destroy unlinks the entity from its parent, detaches and
 * destroys every component, then removes it from the context, scene, engine and EntityManager.
 * finalize runs destroy if it never ran.
 */
package app.scene.ecs

import app.camera.controllers.TransformComponent
import com.google.android.filament.EntityManager
import java.util.Vector

open class SceneEntity(val sceneContext: FilamentContext) {
    val entityId: Int

    val components = Vector<EntityComponent>()

    /**
     * Lazy, so an entity gets a TransformComponent only when slot is first read;
     * also(::addComponent) attaches it as it is created.
     */
    private val componentSlot: Lazy<TransformComponent> =
        lazy { TransformComponent(this).also(::addComponent) }

    var parent: SceneEntity? = null
    val children: MutableList<SceneEntity> = mutableListOf()

    protected var destroyed = false

    init {
        entityId = EntityManager.get().create()
        sceneContext.scene.addEntity(entityId)
        sceneContext.entities.add(this)
    }

    val slot: TransformComponent
        get() = componentSlot.value

    fun <T : EntityComponent> addComponent(component: T): T {
        components.add(component)
        if (components.size > 1) {
            components.sortWith(ComponentComparator<EntityComponent>())
        }
        component.onAttach()
        return component
    }

    fun removeComponent(component: EntityComponent, callOnDestroy: Boolean = true) {
        // onDetach and onDestroy run only if the component was actually in the list, so removing
        // it twice is harmless.
        if (components.remove(component)) {
            component.onDetach()
            if (callOnDestroy) {
                component.onDestroy()
            }
        }
    }

    open fun destroy() {
        destroyed = true
        parent?.apply {
            // The parent link is cleared only if this entity was listed among the parent's
            // children.
            if (children.remove(this@SceneEntity)) {
                this@SceneEntity.parent = null
                // Checked so destroy does not create a TransformComponent just to clear its
                // parent.
                if (this@SceneEntity.componentSlot.isInitialized()) {
                    this@SceneEntity.slot.setParent(null)
                }
            }
        }
        // Iterates a copy, and remove guards each step, so a component already removed by
        // another's callback is not detached twice.
        for (component in components.toList()) {
            if (components.remove(component)) {
                component.onDetach()
                component.onDestroy()
            }
        }

        sceneContext.entities.remove(this)

        sceneContext.scene.remove(entityId)
        sceneContext.engine.destroyEntity(entityId)

        // The id is freed in EntityManager last, after the scene and engine have dropped it.
        EntityManager.get().destroy(entityId)
    }

    open fun update(time: Long, deltaTime: Long) {
        for (component in components) {
            component.onUpdate(time, deltaTime)
        }
    }

    // Every component sorts with the same key, so the stable sort keeps insertion order.
    private class ComponentComparator<T : EntityComponent> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(0, 0)
        }
    }

    protected fun finalize() {
        if (!destroyed) {
            destroy()
        }
    }
}

/*
 * Wraps Filament's TransformManager for this entity, creating the transform instance on first use
 * through ensureInstance, so reads, writes and parenting need no prior setup. Every matrix is
 * transposed on the way in and out. onDestroy removes the entity's transform component.
 */
package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.TransformManager
import com.google.android.filament.utils.Mat4
import mathutils.VectorUtils

class TransformComponent(entity: SceneEntity) : EntityComponent(entity) {
    val transformManager: TransformManager = engine.transformManager

    override fun onDestroy() {
        transformManager.destroy(entity.entityId)
    }

    /**
     * Returns the existing instance, or creates one, so any caller can use the result directly.
     */
    fun ensureInstance(): Int {
        return if (transformManager.hasComponent(entity.entityId)) {
            transformManager.getInstance(entity.entityId)
        } else {
            transformManager.create(entity.entityId)
        }
    }

    var transform: Mat4
        get() {
        val instance = ensureInstance()
        val data = transformManager.getTransform(instance, FloatArray(16))
        // Filament arrays are column-major; transposing here and again in setTransform keeps
        // Mat4 in the opposite layout.
        return VectorUtils.transpose(Mat4.of(*data))
    }
        set(matrix) {
        val instance = ensureInstance()
        transformManager.setTransform(instance, VectorUtils.transpose(matrix).toFloatArray())
    }

    /**
     * Read-only; includes all parent transforms and is transposed like transform.
     */
    val worldTransform: Mat4
        get() {
        val instance = ensureInstance()
        val data = transformManager.getWorldTransform(instance, FloatArray(16))
        return VectorUtils.transpose(Mat4.of(*data))
    }

    fun setParent(parent: TransformComponent?) {
        val instance = ensureInstance()
        // A null parent maps to instance 0, Filament's null instance, which detaches the entity; a
        // parent without a transform gets one created first.
        val parentInstance = parent?.ensureInstance() ?: 0
        transformManager.setParent(instance, parentInstance)
    }
}

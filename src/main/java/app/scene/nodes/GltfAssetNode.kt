/*
 * Loads and holds a glTF asset with the Filament engine of its scene context. Init creates an
 * ubershader material provider, an asset loader built on it and a resource loader. Each update
 * checks whether loading has finished, and once it has, runs the finish steps a single time before
 * pumping the async load. releaseAssets removes the optional components and the asset, and destroy
 * calls it before tearing down the loaders.
 */
package app.scene.nodes

import app.camera.controllers.AnimationPlayer
import app.camera.controllers.AssetRenderables
import app.camera.controllers.CapsuleCollider
import app.camera.controllers.MaterialVariants
import app.gesture.TransformConfig
import app.scene.ecs.FilamentContext
import app.scene.ecs.SceneEntity
import com.google.android.filament.EntityManager
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.ResourceLoader
import com.google.android.filament.gltfio.UbershaderLoader
import java.util.concurrent.atomic.AtomicBoolean

class GltfAssetNode(context: FilamentContext, val unitCubeConverter: TransformConfig, val assetName: String? = null, val optionFlag: Boolean = false) : SceneEntity(context) {
    val assetLoader: AssetLoader
    val resourceLoader: ResourceLoader
    private val materialProvider: UbershaderLoader
    /**
     * released returns this same AtomicBoolean object, not a snapshot of its value.
     */
    var loadStarted = AtomicBoolean(false)
    var asset: FilamentAsset? = null
    var animationNode: AssetRenderables? = null
    var skinNode: AnimationPlayer? = null
    var morphNode: MaterialVariants? = null
    var lightNode: CapsuleCollider? = null
    var onLoaded: (() -> Unit)? = null
    val released get() = loadStarted
    /**
     * Both animator and animationPlayer return skinNode.
     */
    val animator get() = skinNode
    val animationPlayer get() = skinNode
    val variantsEnabled get() = optionFlag

    init {
        materialProvider = UbershaderLoader(sceneContext.engine)
        assetLoader = AssetLoader(sceneContext.engine, materialProvider, EntityManager.get(), optionFlag)
        resourceLoader = ResourceLoader(sceneContext.engine, true, true)
    }

    override fun destroy() {
        // Returning early when already destroyed stops the loaders from being destroyed twice.
        if (destroyed) return
        // The asset must be released while assetLoader still exists, because releaseAssets calls
        // its destroyAsset.
        releaseAssets()

        assetLoader.destroy()
        materialProvider.destroyMaterials()
        materialProvider.destroy()
        resourceLoader.destroy()
        super.destroy()
    }

    override fun update(frameTimeNanos: Long, deltaTime: Long) {
        // outlined works as a once flag: with animationNode null the comparison is false, and
        // after the first completed load it is true, so onLoaded runs once per component.
        if (animationNode?.outlined == false && resourceLoader.asyncGetLoadProgress() == 1.0f) {
            animationNode?.apply {
                outlined = true
                updateLayerMask()
            }

            onLoaded?.invoke()
        }

        // The load is pumped after the check, so a load that completes here is seen on the next
        // update.
        resourceLoader.asyncUpdateLoad()
        super.update(frameTimeNanos, deltaTime)
    }

    fun releaseAssets() {
        // Pending loading is cancelled before the components and the asset it feeds are removed.
        resourceLoader.asyncCancelLoad()
        resourceLoader.evictResourceData()
        animationNode?.apply { removeComponent(this) }
        skinNode?.apply { removeComponent(this) }
        morphNode?.apply { removeComponent(this) }
        lightNode?.apply { removeComponent(this) }
        asset?.apply {
            // Destroy entities
            val scene = sceneContext.scene
            // The asset's entities leave the scene before the asset is destroyed.
            scene.removeEntities(entities)

            // Destroy asset
            assetLoader.destroyAsset(this)
        }
        animationNode = null
        skinNode = null
        morphNode = null
        lightNode = null
        asset = null
    }
}

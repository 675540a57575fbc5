package app.camera.controllers

import app.scene.ecs.SceneEntity
import com.google.android.filament.gltfio.FilamentAsset

/** Adds the model's renderables to the scene and sets up their shadows, outline and layer mask. */
open class AssetRenderables(entity: SceneEntity, val asset: FilamentAsset, val castShadows: Boolean) :
  RenderableComponent(entity) {

  val entities: MutableList<Int> = ArrayList()
  var outlined = false

  override fun onUpdate(deltaTime: Long, frameTime: Long) {

    var popCount: Int
    var popCt = 128
    val renderables = IntArray(popCt)
    // There may be multiple dest things, so ensure we've popped them all.
    do {
      // popRenderables fills at most renderables.size (128) entries per call and returns the
      // count; loop until it returns zero.
      popCount = asset.popRenderables(renderables)

      if (popCount == 0) {
        break
      }

      // The array is reused across calls, so only the first popCount entries belong to this batch.
      val filteredRenderables = renderables.take(popCount)

      for (renderable in filteredRenderables) {
        val renderableInstance = renderableManager.getInstance(renderable)
        renderableManager.setCastShadows(renderableInstance, castShadows)
        // Asset renderables never receive shadows; only casting follows castShadows.
        renderableManager.setReceiveShadows(renderableInstance, false)
      }

      entity.sceneContext.scene.addEntities(filteredRenderables.toIntArray())

      // Keep track of entities so their layer mask can be updated later
      entities += filteredRenderables

      // New renderables get the outline layer only while outlined is set and everything is
      // visible.
      val setOutline = outlined && isAllVisible()
      applyLayerMask(filteredRenderables, setOutline)


    } while (true)
  }


  override fun updateLayerMask() {
    applyLayerMask(entities, isAllVisible())
  }

  open fun setOutline(value: Boolean) {
    val renderableEntities = asset.entities

    renderableEntities.forEach {
      val renderable = renderableManager.getInstance(it)
      renderableManager.setOutlineEffect(renderable, value)
    }
  }

  fun applyLayerMask(entities: Iterable<Int>, value: Boolean) {

    entities.forEach {
      val instance = renderableManager.getInstance(it)
      // Select mask 1 touches only bit 0 of the layer mask: value 1 sets it, 0 clears it.
      renderableManager.setLayerMask(instance, 1, if (value) 1 else 0)
    }

  }
}

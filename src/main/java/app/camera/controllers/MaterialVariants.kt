/*
 * Wraps the glTF asset's material variant manager and, on construction, reads each variant's name
 * and pairs it with its index, from 0 up to variantCount - 1.
 */
package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.gltfio.FilamentAsset

class MaterialVariants(entity: SceneEntity, asset: FilamentAsset) : EntityComponent(entity) {

  val variantManager = asset.materialVariantManager

  data class MaterialVariant(val index: Int, val name: String)

  init {
    // Reads the name of every variant the asset provides.
    val materialVariants = (0 until variantManager.variantCount).map {
      MaterialVariant(it, variantManager.getMaterialVariantName(it))
    }
    variantManager.variantCount
  }
}

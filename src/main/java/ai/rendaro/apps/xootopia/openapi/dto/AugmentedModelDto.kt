/*
 * Optional gltf and usdz strings for one augmented model; either can be null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AugmentedModelDto(
  @SerializedName("gltf") val gltf: String? = null,
  @SerializedName("usdz") val usdz: String? = null
)

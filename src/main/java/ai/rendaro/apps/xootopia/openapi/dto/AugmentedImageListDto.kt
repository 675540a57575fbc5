/*
 * Wraps the list of augmented image entries under the "augmentedImages" JSON key.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AugmentedImageListDto(
  @SerializedName("augmentedImages") val augmentedImages: List<AugmentedImageDto>
)

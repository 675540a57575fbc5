/*
 * Optional float width and height of an augmented image's original picture.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AugmentedImageOriginImageSizeDto(
  @SerializedName("width") val width: Float? = null,
  @SerializedName("height") val height: Float? = null
)

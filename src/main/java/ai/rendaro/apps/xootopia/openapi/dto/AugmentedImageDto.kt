/*
 * Gson-mapped record for one augmented image: a required short asset name, plus optional file URL,
 * original size and index string.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AugmentedImageDto(
  @SerializedName("assetShortName") val assetShortName: String,
  @SerializedName("realityFileUrl") val realityFileUrl: String? = null,
  @SerializedName("originImageSize") val originImageSize: AugmentedImageOriginImageSizeDto? = null,
  @SerializedName("kniftIndex") val kniftIndex: String? = null
)

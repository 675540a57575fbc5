/*
 * Gson-mapped play information for a work: a vid, a playauth string and nested share data, all
 * required.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class WorkPlayInfoDto(
  @SerializedName(value = "vid")
  val vid: String,
  @SerializedName(value = "playauth")
  val playauth: String,
  @SerializedName(value = "shareData")
  val shareData: WorkPlayInfoShareDataDto
)

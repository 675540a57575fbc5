/*
 * Gson-mapped share payload with a title, desc, link and imgUrl, all declared as non-null strings.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class WorkPlayInfoShareDataDto(
  @SerializedName(value = "title")
  val title: String,
  @SerializedName(value = "desc")
  val desc: String,
  @SerializedName(value = "link")
  val link: String,
  @SerializedName(value = "imgUrl")
  val imgUrl: String
)

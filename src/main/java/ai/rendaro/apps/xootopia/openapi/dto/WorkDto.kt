/*
 * Gson-mapped work record with an object id, a content URL, an image or video content type, and a
 * width and height, all required.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class WorkDto(
  @SerializedName(value = "objectId")
  val objectId: String,
  @SerializedName(value = "contentUrl")
  val contentUrl: String,
  @SerializedName(value = "contentType")
  val contentType: ContentType,
  @SerializedName(value = "width")
  val width: Int,
  @SerializedName(value = "height")
  val height: Int
) {
  enum class ContentType(
    val value: String
  ) {
    /**
     * JSON "image" and "video" map to these constants through SerializedName, and value holds the
     * same text.
     */
    @SerializedName(value = "image")
    IMAGE("image"),
    @SerializedName(value = "video")
    VIDEO("video")
  }
}

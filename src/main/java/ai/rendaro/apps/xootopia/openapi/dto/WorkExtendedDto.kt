/*
 * Gson-mapped work record with the same required fields as WorkDto. It adds optional sticker
 * collection and asset objects with their short names, plus aliyunVideo details, all defaulting to
 * null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class WorkExtendedDto(
  @SerializedName(value = "objectId")
  val objectId: String,
  @SerializedName(value = "contentUrl")
  val contentUrl: String,
  @SerializedName(value = "contentType")
  val contentType: ContentType,
  @SerializedName(value = "width")
  val width: Int,
  @SerializedName(value = "height")
  val height: Int,
  @SerializedName(value = "collection")
  val collection: StickerCollectionDto? = null,
  @SerializedName(value = "collectionShortName")
  val collectionShortName: String? = null,
  @SerializedName(value = "asset")
  val asset: AssetDto? = null,
  @SerializedName(value = "assetShortName")
  val assetShortName: String? = null,
  @SerializedName(value = "aliyunVideo")
  val aliyunVideo: AliyunVideoDto? = null
) {
  /**
   * This enum is a separate type from WorkDto.ContentType even though the JSON strings match, so
   * moving a value between the two needs an explicit mapping.
   */
  enum class ContentType(
    val value: String
  ) {
    @SerializedName(value = "image")
    IMAGE("image"),
    @SerializedName(value = "video")
    VIDEO("video")
  }
}

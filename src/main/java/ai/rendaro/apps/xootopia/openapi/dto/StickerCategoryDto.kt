package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without its constructor, so a missing non-null field can still arrive as null
 * and these defaults are not applied.
 */
data class StickerCategoryDto(
  /**
   * The identifier of the category.
   */
  @SerializedName("shortName")
  val shortName: String,
  /**
   * The name of the category.
   */
  @SerializedName("name")
  val name: String,
  @SerializedName("stickerCollections")
  val stickerCollections: List<StickerCollectionDto>,
  /**
   * The description of the category.
   */
  @SerializedName("description")
  val description: String? = null,
  /**
   * The url of the category's icon.
   */
  @SerializedName("iconUrl")
  val iconUrl: String? = null,
  /**
   * The file id of the category's icon.
   */
  @SerializedName("iconFileId")
  val iconFileId: String? = null,
  /**
   * The updated timestamp of the category.
   */
  @SerializedName("updatedAt")
  val updatedAt: String? = null,
  /**
   * The category's style.
   */
  @SerializedName("style")
  val style: String? = null,
)

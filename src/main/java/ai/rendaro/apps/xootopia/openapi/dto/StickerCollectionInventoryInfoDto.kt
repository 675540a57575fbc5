package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Typed Any, stickers and stickersV2 come back from Gson as maps, lists, strings, booleans or
 * doubles, so callers must cast.
 */
data class StickerCollectionInventoryInfoDto(
  /**
   * total count in collection
   */
  @SerializedName("totalCount")
  val totalCount: Int? = null,
  /**
   * sticker's inventory count of collection
   */
  @SerializedName("inventoryCount")
  val inventoryCount: Int? = null,
  /**
   * stickers info in sticker collection
   */
  @SerializedName("stickers")
  val stickers: Any? = null,
  @SerializedName("stickersV2")
  val stickersV2: Any? = null,
  /**
   * The shopping type
   */
  @SerializedName("shoppingType")
  val shoppingType: String? = null,
  @SerializedName("virtualCurrencyPrice")
  val virtualCurrencyPrice: VirtualCurrencyPriceDto? = null,
)

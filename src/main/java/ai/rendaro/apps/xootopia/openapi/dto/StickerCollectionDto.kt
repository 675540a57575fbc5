/*
 * Holds one sticker collection as Gson reads it from or writes it to JSON, with each property
 * bound to its JSON key by its annotation. Only shortName and stickers are required constructor
 * arguments; every other field defaults to null, so a caller building one in code can pass just
 * the fields it knows. The nested enum gives shoppingType its fixed set of wire values.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * hyperchainInfo is typed Any?, so Gson fills it with its generic tree of maps, lists, strings,
 * numbers and booleans rather than a dedicated type. Nested collections such as stickers and
 * stickerConfigs are read with their element types.
 */
data class StickerCollectionDto(
    @SerializedName("shortName") val shortName: String,
    @SerializedName("stickers") val stickers: List<AssetDto>,
    @SerializedName("name") val name: String? = null,
    @SerializedName("designerShortName") val designerShortName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("previewUrls") val previewUrls: List<String>? = null,
    @SerializedName("previewFileIds") val previewFileIds: List<String>? = null,
    @SerializedName("countPost") val countPost: Int? = null,
    @SerializedName("drawPrice") val drawPrice: Int? = null,
    @SerializedName("isFree") val isFree: Boolean? = null,
    @SerializedName("coverUrl") val coverUrl: String? = null,
    @SerializedName("coverFileId") val coverFileId: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("iconFileId") val iconFileId: String? = null,
    @SerializedName("sampleImageInShopMenuUrl") val sampleImageInShopMenuUrl: String? = null,
    @SerializedName("sampleImageInShopMenuFileId") val sampleImageInShopMenuFileId: String? = null,
    @SerializedName("sampleImageInShopMenuV2Url") val sampleImageInShopMenuV2Url: String? = null,
    @SerializedName("sampleImageInShopMenuV2FileId") val sampleImageInShopMenuV2FileId: String? = null,
    @SerializedName("skyboxImageUrl") val skyboxImageUrl: String? = null,
    @SerializedName("skyboxImageFileId") val skyboxImageFileId: String? = null,
    @SerializedName("environmentImageUrl") val environmentImageUrl: String? = null,
    @SerializedName("environmentImageFileId") val environmentImageFileId: String? = null,
    @SerializedName("shoppingType") val shoppingType: ShoppingType? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("publishEventName") val publishEventName: String? = null,
    @SerializedName("hyperchainInfo") val hyperchainInfo: Any? = null,
    @SerializedName("snInfo") val snInfo: StickerCollectionSnInfoDto? = null,
    @SerializedName("stickerConfigs") val stickerConfigs: List<StickerConfigDto>? = null,
    @SerializedName("stickerConfigsV2") val stickerConfigsV2: StickerConfigsV2Dto? = null,
    @SerializedName("virtualCurrencyPrice") val virtualCurrencyPrice: VirtualCurrencyPriceDto? = null
) {
    // Gson matches enum constants by their @SerializedName string, and a JSON string that matches
    // no constant reads as null. The value property holds the same string for code that needs the
    // wire form directly.
    enum class ShoppingType(val value: kotlin.String) {

        @SerializedName("free")
        FREE("free"),

        @SerializedName("draw")
        DRAW("draw"),

        /**
         * The wire form uses an underscore, "self_selected", matching the constant name only after
         * lowercasing.
         */
        @SerializedName("self_selected")
        SELF_SELECTED("self_selected"),

        @SerializedName("single")
        SINGLE("single"),

        @SerializedName("not_for_sale")
        NOT_FOR_SALE("not_for_sale"),
    }
}

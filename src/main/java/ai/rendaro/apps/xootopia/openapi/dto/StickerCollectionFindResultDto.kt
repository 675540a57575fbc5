/*
 * Wraps the list of sticker collections that Gson reads from the stickerCollections key.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerCollectionFindResultDto(
    @SerializedName("stickerCollections")
    val stickerCollections: List<StickerCollectionDto>
)

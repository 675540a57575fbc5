/*
 * Wraps a list of sticker number entries under the JSON key stickers.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class LimitCollectionAddNumListDto(
    @SerializedName("stickers")
    val stickers: List<LimitCollectionAddNumDto>
)

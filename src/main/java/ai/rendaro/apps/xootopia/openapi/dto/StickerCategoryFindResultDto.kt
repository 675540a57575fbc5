/*
 * Wraps the list of sticker categories that Gson reads from the stickerCategories key.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerCategoryFindResultDto(
    @SerializedName("stickerCategories")
    val stickerCategories: List<StickerCategoryDto>
)

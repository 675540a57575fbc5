/*
 * Gson mapping of a list of promotions with its total count; either field stays null when the JSON
 * omits it.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PromotionListResultDto(
    @SerializedName("totalCount")
    val totalCount: Int? = null,

    @SerializedName("promotions")
    val promotions: List<PromotionDto>? = null,
)

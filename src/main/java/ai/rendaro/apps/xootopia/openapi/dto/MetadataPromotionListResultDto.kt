package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Promotion list
 */

data class MetadataPromotionListResultDto (
    @SerializedName("promotion")
    val promotion: kotlin.collections.List<MetadataPromotionDto>
)

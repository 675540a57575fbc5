package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Promotion item
 */

data class MetadataPromotionDto (
    @SerializedName("coverFileId")
    val coverFileId: kotlin.String,
    @SerializedName("coverUrl")
    val coverUrl: kotlin.String,
    @SerializedName("link")
    val link: kotlin.String? = null,
    @SerializedName("tag")
    val tag: kotlin.collections.List<kotlin.String>? = null
)

/*
 * Returns designer short names and, optionally, the full designer records.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * designers may be null, so the short names can come back without the full records.
 */
data class DesignerFindResultDto constructor(
    @SerializedName("designerShortNames")
    val designerShortNames: kotlin.collections.List<kotlin.String>,

    @SerializedName("designers")
    val designers: kotlin.collections.List<DesignerDto>? = null
)

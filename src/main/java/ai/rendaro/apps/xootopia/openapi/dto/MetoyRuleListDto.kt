package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Rules list
 */

data class MetoyRuleListDto (
    @SerializedName("rules")
    val rules: kotlin.collections.List<MetoyRuleDto>
)

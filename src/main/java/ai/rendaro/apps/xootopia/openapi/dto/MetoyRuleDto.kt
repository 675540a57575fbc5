/*
 * Gson-mapped rule entry carrying one required avatar URL string.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class MetoyRuleDto (
    @SerializedName("avatarUrl")
    val avatarUrl: kotlin.String
)

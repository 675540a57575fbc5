/*
 * Gson mapping of one promotion with its id, name, integer amount and enabled flag; createdAt
 * stays a raw string.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PromotionDto(
    @SerializedName("objectId")
    val objectId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("enabled")
    val enabled: Boolean,

    @SerializedName("createdAt")
    val createdAt: String,
)

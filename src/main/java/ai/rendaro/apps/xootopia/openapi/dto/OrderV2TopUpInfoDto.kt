/*
 * Describes a top-up as a package code, a top-up count and a gift count, all required and mapped
 * from JSON by Gson.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderV2TopUpInfoDto(
    @SerializedName("packageCode")
    val packageCode: String,
    @SerializedName("topUpNum")
    val topUpNum: Int,
    @SerializedName("giftNum")
    val giftNum: Int
)

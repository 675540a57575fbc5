/*
 * Carries an order's total amount and final cost as integers, mapped from JSON by Gson.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderV2PayInfoDto(
    @SerializedName("totalAmount")
    val totalAmount: Int,
    @SerializedName("finalCost")
    val finalCost: Int
)

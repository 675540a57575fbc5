/*
 * Holds a list of orders as parsed by Gson; totalCount is null when the JSON omits it.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderV2ListResultDto(
    @SerializedName("orders")
    val orders: List<OrderV2Dto>,
    @SerializedName("totalCount")
    val totalCount: Int? = null
)

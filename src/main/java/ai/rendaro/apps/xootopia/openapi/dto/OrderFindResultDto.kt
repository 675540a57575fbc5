/*
 * Wraps the list of OrderDto entries bound to the JSON key orders.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderFindResultDto (

    @SerializedName("orders")
    val orders: kotlin.collections.List<OrderDto>

)

/*
 * Gson-mapped result of a sticker collection order: the order and its sticker entitlements, both
 * nullable.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerCollectionOrderResponseDto(

    @SerializedName("order")
    val order: OrderDto? = null,

    @SerializedName("stickerEntitlements")
    val stickerEntitlements: List<StickerEntitlementDto>? = null

)

/*
 * Result of revealing an order: the sticker entitlements it granted, and the order itself, which
 * is null when absent from the JSON.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderV2RevealResponseDto(
    @SerializedName("stickerEntitlements")
    val stickerEntitlements: List<StickerEntitlementDto>,
    @SerializedName("order")
    val order: OrderV2Dto? = null
)

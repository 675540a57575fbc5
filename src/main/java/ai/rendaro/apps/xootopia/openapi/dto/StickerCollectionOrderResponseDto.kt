package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

/**
 * Both fields default to null, so callers must handle either one being missing.
 */
data class StickerCollectionOrderResponseDto(

    @b_2("order")
    val order: OrderDto? = null,

    @b_2("stickerEntitlements")
    val stickerEntitlements: List<StickerEntitlementDto>? = null

)

package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2
import java.time.Instant

/**
 * Neither field is nullable or has a default; the expiry is an absolute Instant.
 */
data class StickerEntitlementBeginTransferResponseDto(

    @b_2("transferToken")
    val transferToken: String,

    @b_2("transferTokenExpireAt")
    val transferTokenExpireAt: Instant
)

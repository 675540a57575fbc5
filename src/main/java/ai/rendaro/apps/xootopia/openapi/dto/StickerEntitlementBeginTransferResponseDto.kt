/*
 * Gson-mapped reply that starts a sticker entitlement transfer, carrying a transfer token and the
 * instant it expires.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class StickerEntitlementBeginTransferResponseDto(

    @SerializedName("transferToken")
    val transferToken: String,

    @SerializedName("transferTokenExpireAt")
    val transferTokenExpireAt: Instant
)

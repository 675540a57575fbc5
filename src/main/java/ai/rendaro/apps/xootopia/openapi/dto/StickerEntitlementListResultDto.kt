/*
 * Holds a list of sticker entitlements with optional count stats, which default to null in Kotlin.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerEntitlementListResultDto(

    @SerializedName("stickerEntitlements")
    val stickerEntitlements: List<StickerEntitlementDto>,

    @SerializedName("stats")
    val stats: StickerCountDto? = null
)

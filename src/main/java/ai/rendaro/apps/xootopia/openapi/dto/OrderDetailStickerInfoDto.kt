/*
 * Gson-mapped sticker entry within an order, identified by its required short name, with optional
 * sn and entitlement ID strings.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderDetailStickerInfoDto (
    @SerializedName("stickerShortName")
    val stickerShortName: kotlin.String,
    @SerializedName("sn")
    val sn: kotlin.String? = null,
    @SerializedName("stickerEntitlementId")
    val stickerEntitlementId: kotlin.String? = null
)

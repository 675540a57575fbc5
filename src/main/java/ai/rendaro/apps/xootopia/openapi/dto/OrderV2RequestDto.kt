/*
 * Request body for creating an order: the order type is required, while the sticker short name,
 * donation amount and location default to null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderV2RequestDto(
    @SerializedName("orderType")
    val orderType: OrderType,
    @SerializedName("stickerShortName")
    val stickerShortName: String? = null,
    @SerializedName("donationAmount")
    val donationAmount: Int? = null,
    @SerializedName("geoInfo")
    val geoInfo: GeoGcj02Dto? = null
) {
    enum class OrderType(val value: String) {
        @SerializedName("draw_once")
        DRAW_ONCE("draw_once"),
        @SerializedName("draw_three")
        DRAW_THREE("draw_three"),
        @SerializedName("selected")
        SELECTED("selected"),
        @SerializedName("donation")
        DONATION("donation")
    }
}

/*
 * Request body for ordering sticker collections; orderType is required, and each other field
 * defaults to null when not given.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerCollectionOrderRequestDto(
    @SerializedName("orderType")
    val orderType: OrderType,
    @SerializedName("tradeType")
    val tradeType: String? = null,
    @SerializedName("openid")
    val openid: String? = null,
    @SerializedName("openId")
    val openId: String? = null,
    @SerializedName("stickerShortName")
    val stickerShortName: String? = null,
    @SerializedName("geoInfo")
    val geoInfo: GeoGcj02Dto? = null,
) {
    enum class OrderType(val value: String) {
        @SerializedName("draw_once")
        DRAW_ONCE("draw_once"),
        @SerializedName("draw_three_times")
        DRAW_THREE_TIMES("draw_three_times"),
        @SerializedName("order_selected")
        ORDER_SELECTED("order_selected"),
    }
}

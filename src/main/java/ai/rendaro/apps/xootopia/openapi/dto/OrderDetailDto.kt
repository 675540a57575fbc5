/*
 * Gson-mapped order detail: collection short name, sticker entitlement IDs and draw count form the
 * required core, while random seed, reveal flag, order type and per-sticker info may be absent and
 * default to null. The nested OrderType enum maps each lowercase wire string to a constant.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Order detail
 */

data class OrderDetailDto (
    @SerializedName("collectionShortName")
    val collectionShortName: kotlin.String,
    @SerializedName("stickerEntitlementIds")
    val stickerEntitlementIds: kotlin.collections.List<kotlin.String>,
    @SerializedName("drawCount")
    val drawCount: kotlin.Int,
    @SerializedName("randomSeed")
    val randomSeed: kotlin.Long? = null,
    @SerializedName("revealed")
    val revealed: kotlin.Boolean? = null,
    @SerializedName("orderType")
    val orderType: OrderDetailDto.OrderType? = null,
    @SerializedName("stickerInfo")
    val stickerInfo: kotlin.collections.List<OrderDetailStickerInfoDto>? = null
) {

    /**
     * Values: DRAW_ONCE,DRAW_THREE_TIMES,ORDER_SELECTED,DONATION
     */
    enum class OrderType (val value: kotlin.String) {

        /**
         * Gson matches JSON through the SerializedName annotation, while the value property holds
         * the same text for code that needs the wire string.
         */
        @SerializedName(value = "draw_once")
        DRAW_ONCE("draw_once"),

        @SerializedName(value = "draw_three_times")
        DRAW_THREE_TIMES("draw_three_times"),

        @SerializedName(value = "order_selected")
        ORDER_SELECTED("order_selected"),

        @SerializedName(value = "donation")
        DONATION("donation");

    }
}

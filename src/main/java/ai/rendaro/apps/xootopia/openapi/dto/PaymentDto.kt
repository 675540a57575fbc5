/*
 * Models one payment for Gson JSON mapping, with each @SerializedName key matching its property
 * name. A payment ties an order and a player to an integer amount and a status. Its type, three
 * optional payment-detail blocks, sticker entitlements and creation time default to null when it
 * is built in Kotlin.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PaymentDto(

    @SerializedName("objectId") val objectId: kotlin.String,

    @SerializedName("orderId") val orderId: kotlin.String,

    @SerializedName("playerId") val playerId: kotlin.String,

    @SerializedName("amount") val amount: kotlin.Int,

    @SerializedName("status") val status: PaymentDto.Status,

    @SerializedName("type") val type: PaymentDto.Type? = null,

    @SerializedName("wxpay") val wxpay: OrderWxpayDto? = null,

    @SerializedName("mwebwxpay") val mwebwxpay: OrderMwebwxpayDto? = null,

    @SerializedName("jsapipay") val jsapipay: OrderJsapipayDto? = null,

    @SerializedName("stickerEntitlements") val stickerEntitlements: kotlin.collections.List<StickerEntitlementDto>? = null,

    @SerializedName("createdAt") val createdAt: java.time.Instant? = null

) {

    /**
     * Values: UNPAID,SUCCESS,CLOSED
     */
    enum class Status(val value: kotlin.String) {

        @SerializedName("unpaid") UNPAID("unpaid"),

        @SerializedName("success") SUCCESS("success"),

        @SerializedName("closed") CLOSED("closed")
    }
    /**
     * Values: WX_APP,WX_JSAPI,WX_MINI_PROGRAM,WX_MWEB,IOS_INAPP_PURCHASE,CREDIT,NO_NEED_PAY
     */
    enum class Type(val value: kotlin.String) {

        /**
         * The seven keys follow the same lowercase pattern, and the payment's type field itself
         * may be null.
         */
        @SerializedName("wx_app") WX_APP("wx_app"),

        @SerializedName("wx_jsapi") WX_JSAPI("wx_jsapi"),

        @SerializedName("wx_mini_program") WX_MINI_PROGRAM("wx_mini_program"),

        @SerializedName("wx_mweb") WX_MWEB("wx_mweb"),

        @SerializedName("ios_inapp_purchase") IOS_INAPP_PURCHASE("ios_inapp_purchase"),

        @SerializedName("credit") CREDIT("credit"),

        @SerializedName("no_need_pay") NO_NEED_PAY("no_need_pay")
    }
}

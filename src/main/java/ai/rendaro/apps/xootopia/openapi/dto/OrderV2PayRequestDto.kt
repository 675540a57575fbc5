/*
 * Describes how an order is to be paid: a required payment type, plus an optional openId and iOS
 * in-app purchase data, converted to and from JSON by Gson.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderV2PayRequestDto(
    @SerializedName("type")
    val type: Type,
    @SerializedName("openId")
    val openId: String? = null,
    @SerializedName("iosInAppPurchase")
    val iosInAppPurchase: IosPurchaseRequestDto? = null
) {
    enum class Type(val value: String) {
        @SerializedName("wx_app")
        WX_APP("wx_app"),
        @SerializedName("wx_jsapi")
        WX_JSAPI("wx_jsapi"),
        @SerializedName("wx_mini_program")
        WX_MINI_PROGRAM("wx_mini_program"),
        @SerializedName("wx_mweb")
        WX_MWEB("wx_mweb"),
        @SerializedName("ios_inapp_purchase")
        IOS_INAPP_PURCHASE("ios_inapp_purchase"),
        @SerializedName("credit")
        CREDIT("credit")
    }
}

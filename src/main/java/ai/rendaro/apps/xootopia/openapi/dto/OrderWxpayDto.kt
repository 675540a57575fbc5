/*
 * Holds WeChat Pay prepay data: a prepay id, a timestamp kept as a string, a nonce string and an
 * optional signature.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderWxpayDto(
    @SerializedName("prepayId")
    val prepayId: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("nonceStr")
    val nonceStr: String,
    @SerializedName("sign")
    val sign: String? = null
)

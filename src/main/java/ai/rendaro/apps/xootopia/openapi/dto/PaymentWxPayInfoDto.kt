/*
 * Holds payment trade details for Gson mapping: wxTradeNo is required, while wxPrepayId,
 * wxTimestamp and wxSignature may be null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PaymentWxPayInfoDto(

    @SerializedName("wxTradeNo") val wxTradeNo: kotlin.String,

    @SerializedName("wxPrepayId") val wxPrepayId: kotlin.String? = null,

    @SerializedName("wxTimestamp") val wxTimestamp: kotlin.String? = null,

    @SerializedName("wxSignature") val wxSignature: kotlin.String? = null

)

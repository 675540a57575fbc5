/*
 * Gson maps an iOS purchase response here: a required integer status, plus an optional environment
 * string and a nested receipt.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class IosInAppPurchaseResponseDto (
    @SerializedName("status")
    val status: kotlin.Int,
    @SerializedName("environment")
    val environment: kotlin.String? = null,
    @SerializedName("receipt")
    val receipt: IosInAppPurchaseResponseReceiptDto? = null
)

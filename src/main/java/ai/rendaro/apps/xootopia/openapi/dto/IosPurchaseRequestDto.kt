/*
 * Gson-mapped request body holding receipt data and an optional transaction id.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class IosPurchaseRequestDto(
    @SerializedName("receiptData")
    val receiptData: String,
    @SerializedName("transactionId")
    val transactionId: String? = null,
)

/*
 * Wraps a list of payments with an optional total count, mapped through Gson.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PaymentListResultDto(

    @SerializedName("payments") val payments: kotlin.collections.List<PaymentDto>,

    @SerializedName("totalCount") val totalCount: kotlin.Int? = null

)

/*
 * Holds five string fields bound by their JSON keys. All are non-null with no defaults, unlike
 * OrderDto's optional payment parts.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderJsapipayDto (

    @SerializedName("timeStamp")
    val timeStamp: kotlin.String,

    @SerializedName("nonceStr")
    val nonceStr: kotlin.String,

    @SerializedName("packageValue")
    val packageValue: kotlin.String,

    @SerializedName("signType")
    val signType: kotlin.String,

    @SerializedName("paySign")
    val paySign: kotlin.String

)

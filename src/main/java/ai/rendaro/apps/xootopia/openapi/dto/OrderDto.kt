/*
 * Describes one order as Gson maps it to and from JSON, binding each property to the key in its
 * @SerializedName. Status holds the order's state. The wxpay, mwebwxpay, jsapipay,
 * collectionDrawOrderInfo and createdAt properties default to null, so code reading them must
 * allow for their absence.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderDto (

    @SerializedName("orderId")
    val orderId: kotlin.String,

    @SerializedName("playerId")
    val playerId: kotlin.String,

    @SerializedName("amount")
    val amount: kotlin.Int,

    @SerializedName("status")
    val status: Status,

    @SerializedName("wxpay")
    val wxpay: OrderWxpayDto? = null,

    @SerializedName("mwebwxpay")
    val mwebwxpay: OrderMwebwxpayDto? = null,

    @SerializedName("jsapipay")
    val jsapipay: OrderJsapipayDto? = null,

    @SerializedName("collectionDrawOrderInfo")
    val collectionDrawOrderInfo: CollectionDrawOrderInfoDto? = null,

    @SerializedName("createdAt")
    val createdAt: java.time.Instant? = null

) {

    /**
     *
     *
     * Values: open,paid,closed,done,overdue
     */
    enum class Status(val value: kotlin.String) {

        @SerializedName("open")
        OPEN("open"),

        @SerializedName("paid")
        PAID("paid"),

        @SerializedName("closed")
        CLOSED("closed"),

        @SerializedName("done")
        DONE("done"),

        @SerializedName("overdue")
        OVERDUE("overdue");

    }

}

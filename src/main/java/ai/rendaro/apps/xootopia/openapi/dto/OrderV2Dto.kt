/*
 * Describes an order in a second shape, in which orderType, playerId and status are required and
 * every other property defaults to null. OrderType and Status are matched by their @SerializedName
 * strings. This Status has not_reveal but lacks paid and closed, so it does not line up with
 * OrderDto.Status.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderV2Dto (

    @SerializedName("orderType")
    val orderType: OrderType,

    @SerializedName("playerId")
    val playerId: kotlin.String,

    @SerializedName("status")
    val status: Status,

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("title")
    val title: kotlin.String? = null,

    @SerializedName("payInfo")
    val payInfo: OrderV2PayInfoDto? = null,

    @SerializedName("description")
    val description: kotlin.String? = null,

    @SerializedName("stickerCollectionShortName")
    val stickerCollectionShortName: kotlin.String? = null,

    @SerializedName("createdAt")
    val createdAt: java.time.Instant? = null,

    @SerializedName("topUpInfo")
    val topUpInfo: OrderV2TopUpInfoDto? = null

) {

    /**
     *
     *
     * Values: draw,selected,donation,top_up
     */
    enum class OrderType(val value: kotlin.String) {

        @SerializedName("draw")
        DRAW("draw"),

        @SerializedName("selected")
        SELECTED("selected"),

        @SerializedName("donation")
        DONATION("donation"),

        /**
         * The JSON name top_up keeps its underscore. Gson matches on the annotation, so value must
         * stay equal to it.
         */
        @SerializedName("top_up")
        TOP_UP("top_up");

    }

    /**
     *
     *
     * Values: open,not_reveal,done,overdue
     */
    enum class Status(val value: kotlin.String) {

        @SerializedName("open")
        OPEN("open"),

        /**
         * Neither Status enum has a constant with this name in the other, so converting between
         * them by name fails here.
         */
        @SerializedName("not_reveal")
        NOT_REVEAL("not_reveal"),

        @SerializedName("done")
        DONE("done"),

        @SerializedName("overdue")
        OVERDUE("overdue");

    }

}

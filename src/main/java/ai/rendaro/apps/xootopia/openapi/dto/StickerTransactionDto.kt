/*
 * Describes one sticker transaction: its object id, receiving player, type and time, with an
 * optional sending player and geo address component. Gson maps each property from the key in its
 * SerializedName annotation.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerTransactionDto (

    @SerializedName("objectId")
    val objectId: String,

    @SerializedName("to")
    val to: PlayerDto,

    /**
     * 交易类型
     * Values: transfer,tag
     */
    @SerializedName("type")
    val type: StickerTransactionDto.Type,

    @SerializedName("transactAt")
    val transactAt: java.time.Instant,

    @SerializedName("from")
    val from: PlayerDto? = null,

    @SerializedName("addressComponent")
    val addressComponent: GeoAddressComponentDto? = null

) {

    /**
    * 交易类型
    * Values: transfer,tag
    */
    enum class Type(val value: String) {
        /**
         * Gson reads and writes these lowercase strings through the annotations, and value holds
         * the same string for code that needs it, so the two must stay equal.
         */
        @SerializedName(value = "transfer") TRANSFER("transfer"),
        @SerializedName(value = "tag") TAG("tag");
    }

}

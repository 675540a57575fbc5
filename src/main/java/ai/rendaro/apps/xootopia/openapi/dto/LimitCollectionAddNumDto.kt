/*
 * Gson-mapped entry pairing a sticker short name with an integer number.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class LimitCollectionAddNumDto(
    @SerializedName("stickerShortName")
    val stickerShortName: String,
    @SerializedName("number")
    val number: Int
)

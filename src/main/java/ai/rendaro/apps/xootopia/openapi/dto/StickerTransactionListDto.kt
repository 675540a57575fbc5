/*
 * Wraps a list of sticker transactions together with a total count; nothing here ties total to the
 * list's size.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerTransactionListDto (

    @SerializedName("total")
    val total: Int,

    @SerializedName("transactions")
    val transactions: List<StickerTransactionDto>

)

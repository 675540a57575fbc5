package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Nothing here bounds finished by total or keeps total above zero.
 */
data class StickerCollectionHyperchainProgressDto(
    /**
     * The finished number to chain
     */
    @SerializedName("finished")
    val finished: Int,
    /**
     * The total number to chain
     */
    @SerializedName("total")
    val total: Int,
)

package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * @param totalCount 总量
 * @param remainingNumber 剩余量
 */
data class StickerCollectionSnInfoDto(

    /* 总量 */
    @SerializedName("totalCount")
    val totalCount: Int? = null,

    /* 剩余量 */
    @SerializedName("remainingNumber")
    val remainingNumber: Int? = null

)

package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

/**
 * @param totalCount 总量
 * @param remainingNumber 剩余量
 */
data class StickerCollectionSnInfoDto(

    /* 总量 */
    @b_2("totalCount")
    val totalCount: Int? = null,

    /* 剩余量 */
    @b_2("remainingNumber")
    val remainingNumber: Int? = null

)

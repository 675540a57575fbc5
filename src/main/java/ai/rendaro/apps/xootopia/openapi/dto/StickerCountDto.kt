package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

/**
 * 卡片使用数+卡片生成数
 *
 * @param model 卡片使用数
 * @param art 卡片创建数
 */
data class StickerCountDto(

    /* 卡片使用数 */
    @b_2("model")
    val model: Int,

    /* 卡片创建数 */
    @b_2("art")
    val art: Int

)

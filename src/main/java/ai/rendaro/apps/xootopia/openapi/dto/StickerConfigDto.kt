package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

/**
 * @param drawProb 抽取几率
 * @param limit 抽取限制
 * @param isSecret 是否隐藏配置
 * @param weixinRedPacketCoverCode 微信红包封面物料Code
 */
data class StickerConfigDto(

    @b_2("shortName")
    val shortName: String,

    /* 抽取几率 */
    @b_2("drawProb")
    val drawProb: Float? = null,

    /* 抽取限制 */
    @b_2("limit")
    val limit: Int? = null,

    /* 是否隐藏配置 */
    @b_2("isSecret")
    val isSecret: Boolean? = null,

    /* 微信红包封面物料Code */
    @b_2("weixinRedPacketCoverCode")
    val weixinRedPacketCoverCode: String? = null

)

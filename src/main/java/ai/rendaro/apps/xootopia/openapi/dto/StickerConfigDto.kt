package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * @param drawProb 抽取几率
 * @param limit 抽取限制
 * @param isSecret 是否隐藏配置
 * @param weixinRedPacketCoverCode 微信红包封面物料Code
 */
data class StickerConfigDto(

    @SerializedName("shortName")
    val shortName: String,

    /* 抽取几率 */
    @SerializedName("drawProb")
    val drawProb: Float? = null,

    /* 抽取限制 */
    @SerializedName("limit")
    val limit: Int? = null,

    /* 是否隐藏配置 */
    @SerializedName("isSecret")
    val isSecret: Boolean? = null,

    /* 微信红包封面物料Code */
    @SerializedName("weixinRedPacketCoverCode")
    val weixinRedPacketCoverCode: String? = null

)

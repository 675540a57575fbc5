package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * 卡片使用数+卡片生成数
 *
 * @param model 卡片使用数
 * @param art 卡片创建数
 */
data class StickerCountDto(

    /* 卡片使用数 */
    @SerializedName("model")
    val model: Int,

    /* 卡片创建数 */
    @SerializedName("art")
    val art: Int

)

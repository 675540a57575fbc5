package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

/**
 * @param isShowingRemaining 是否展示剩余
 */
data class StickerConfigsV2Dto(

    @b_2("stickerConfigs")
    val stickerConfigs: List<StickerConfigDto>,

    @b_2("type")
    val type: String,

    /* 是否展示剩余 */
    @b_2("isShowingRemaining")
    val isShowingRemaining: Boolean? = null

)

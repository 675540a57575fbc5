package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * @param isShowingRemaining 是否展示剩余
 */
data class StickerConfigsV2Dto(

    @SerializedName("stickerConfigs")
    val stickerConfigs: List<StickerConfigDto>,

    @SerializedName("type")
    val type: String,

    /* 是否展示剩余 */
    @SerializedName("isShowingRemaining")
    val isShowingRemaining: Boolean? = null

)

package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * 烧录信息
 *
 * @param operatorId 操作者ID
 * @param attachment 烧录的附加信息
 */
data class CollectionNfcWrittenInfoDto(

    /* 操作者ID */
    @SerializedName("operatorId")
    val operatorId: String? = null,

    /* 烧录的附加信息 */
    @SerializedName("attachment")
    val attachment: Any? = null
    
)

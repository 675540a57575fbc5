package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

/**
 * 烧录信息
 *
 * @param operatorId 操作者ID
 * @param attachment 烧录的附加信息
 */
data class CollectionNfcWrittenInfoDto(

    /* 操作者ID */
    @b_2("operatorId")
    val operatorId: String? = null,

    /* 烧录的附加信息 */
    @b_2("attachment")
    val attachment: Any? = null
    
)

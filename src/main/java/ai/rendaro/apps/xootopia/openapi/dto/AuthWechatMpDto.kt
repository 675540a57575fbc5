package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

/**
 * WeChat Mini Program
 *
 * @param openId openId
 */
data class AuthWechatMpDto(

    @b_2("openId")
    val openId: String
    
)

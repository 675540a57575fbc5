package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * WeChat Mini Program
 *
 * @param openId openId
 */
data class AuthWechatMpDto(

    @SerializedName("openId")
    val openId: String
    
)

/*
 * WeChat mini-program auth payload holding only a required open ID.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AuthWechatMiniprogramDto(
  @SerializedName("openId") val openId: String
)

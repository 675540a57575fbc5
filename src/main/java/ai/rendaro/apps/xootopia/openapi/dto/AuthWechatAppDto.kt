/*
 * WeChat app auth payload with a required open ID and an optional access token that defaults to
 * null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AuthWechatAppDto(
  @SerializedName("openId") val openId: String,
  @SerializedName("accessToken") val accessToken: String? = null
)

/*
 * UMeng auth payload: uid, nickname and figure URL are required, and the WeChat union ID may be
 * null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AuthUMengDto(
  @SerializedName("uid") val uid: String,
  @SerializedName("nickname") val nickname: String,
  @SerializedName("figureUrl") val figureUrl: String,
  @SerializedName("wechatUnionId") val wechatUnionId: String? = null
)

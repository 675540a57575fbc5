/*
 * DouYin auth payload whose four string fields (open ID, nickname, avatar and phone number) are
 * all required.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AuthDouYinDto(
  @SerializedName("openId") val openId: String,
  @SerializedName("nickname") val nickname: String,
  @SerializedName("avatar") val avatar: String,
  @SerializedName("mobilePhoneNumber") val mobilePhoneNumber: String
)

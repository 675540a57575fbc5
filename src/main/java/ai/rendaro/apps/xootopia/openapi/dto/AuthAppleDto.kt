/*
 * Apple auth payload: uid is required, while given name, family name and email are optional and
 * default to null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AuthAppleDto(
  @SerializedName("uid") val uid: String,
  @SerializedName("givenName") val givenName: String? = null,
  @SerializedName("familyName") val familyName: String? = null,
  @SerializedName("email") val email: String? = null
)

/*
 * Gson-mapped login state holding a url, domain and path, each nullable and defaulting to null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class WechatMpLoginStateDto(
  @SerializedName(value = "url")
  val url: String? = null,
  @SerializedName(value = "domain")
  val domain: String? = null,
  @SerializedName(value = "path")
  val path: String? = null
)

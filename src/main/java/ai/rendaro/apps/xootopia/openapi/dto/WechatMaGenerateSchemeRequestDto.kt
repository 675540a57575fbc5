/*
 * Gson-mapped request body for generating a WeChat mini-program scheme. It requires a path and a
 * query string, and may carry an environment version and an expiry instant, both defaulting to
 * null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class WechatMaGenerateSchemeRequestDto(
  @SerializedName(value = "path")
  val path: String,
  @SerializedName(value = "query")
  val query: String,
  @SerializedName(value = "envVersion")
  val envVersion: EnvVersion? = null,
  @SerializedName(value = "expireAt")
  val expireAt: Instant? = null
) {
  enum class EnvVersion(
    val value: String
  ) {
    /**
     * Gson writes and reads each constant by its SerializedName string rather than the constant
     * name, and value repeats that same text.
     */
    @SerializedName(value = "release")
    RELEASE("release"),
    @SerializedName(value = "trial")
    TRIAL("trial"),
    @SerializedName(value = "develop")
    DEVELOP("develop")
  }
}

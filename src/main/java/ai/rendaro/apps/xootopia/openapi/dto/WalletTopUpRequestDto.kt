/*
 * Gson-mapped top-up request naming a required packageCode, with an optional geoInfo of type
 * GeoGcj02Dto that defaults to null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class WalletTopUpRequestDto(
  @SerializedName("packageCode")
  val packageCode: String,

  @SerializedName("geoInfo")
  val geoInfo: GeoGcj02Dto? = null,

)

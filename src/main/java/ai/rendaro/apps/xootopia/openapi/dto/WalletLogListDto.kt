/*
 * Gson-mapped wrapper that holds a list of wallet history entries under the logs key.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class WalletLogListDto(
  @SerializedName("logs")
  val logs: List<WalletLogDto>,

)

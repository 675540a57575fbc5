/*
 * Gson-mapped wallet state holding a single required integer balance.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class WalletDto(
  @SerializedName("balance")
  val balance: Int,

)

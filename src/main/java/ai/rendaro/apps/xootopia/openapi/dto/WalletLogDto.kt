/*
 * Gson-mapped wallet history entry. Only orderType is required; the transactionMarble amount,
 * description, sticker and collection names with their short forms, the currentMarbleBalance after
 * the entry and the createdAt Instant are nullable and default to null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class WalletLogDto(
  @SerializedName("orderType")
  val orderType: String,

  @SerializedName("transactionMarble")
  val transactionMarble: Int? = null,

  @SerializedName("description")
  val description: String? = null,

  @SerializedName("collectionName")
  val collectionName: String? = null,

  @SerializedName("stickerName")
  val stickerName: String? = null,

  @SerializedName("collectionShortName")
  val collectionShortName: String? = null,

  @SerializedName("stickerShortName")
  val stickerShortName: String? = null,

  @SerializedName("currentMarbleBalance")
  val currentMarbleBalance: Int? = null,

  @SerializedName("createdAt")
  val createdAt: Instant? = null,

)

/*
 * Holds whether a transfer is pending and how many seconds remain on it; both fields are non-null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerEntitlementTransferInfoDto (

    @SerializedName("hasPendingTransfer")
    val hasPendingTransfer: Boolean,

    @SerializedName("remainTransferTimeInSeconds")
    val remainTransferTimeInSeconds: Int

)

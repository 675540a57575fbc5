/*
 * Holds whether a transaction is unlocked, plus an optional count of seconds left on that unlock.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerEntitlementNfcInfoDto (

    @SerializedName("transactionUnlocked")
    val transactionUnlocked: Boolean,

    @SerializedName("remainUnlockTimeInSeconds")
    val remainUnlockTimeInSeconds: Int? = null

)

/*
 * Gson maps iOS in-app purchase details here: transactionId is the only non-null field, while item
 * id, app version and bundle id are optional.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class IosInAppPurchaseInfoDto (
    @SerializedName("transactionId")
    val transactionId: kotlin.String,
    @SerializedName("appItemId")
    val appItemId: kotlin.Int? = null,
    @SerializedName("applicationVersion")
    val applicationVersion: kotlin.String? = null,
    @SerializedName("bundleId")
    val bundleId: kotlin.String? = null
)

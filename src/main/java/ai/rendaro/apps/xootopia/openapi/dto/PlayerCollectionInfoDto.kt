/*
 * Carries a single required Boolean, eligibleForFreeEntitle, mapped through Gson.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PlayerCollectionInfoDto(

    @SerializedName("eligibleForFreeEntitle") val eligibleForFreeEntitle: kotlin.Boolean

)

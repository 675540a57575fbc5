/*
 * Gson maps a JSON object holding a required list of top-up packages and an optional description
 * text.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class TopUpPackageListResultDto (

    @SerializedName("topUpPackages") val topUpPackages: kotlin.collections.List<TopUpPackageDto>,
    @SerializedName("description") val description: kotlin.String? = null

)

/*
 * Gson maps an original and a current integer price, plus an optional draw-three pair that may be
 * null, to JSON keys of the same names.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class VirtualCurrencyPriceDto (

    @SerializedName("originalPrice")
    val originalPrice: Int,

    @SerializedName("currentPrice")
    val currentPrice: Int,

    @SerializedName("drawThreeOriginalPrice")
    val drawThreeOriginalPrice: Int? = null,

    @SerializedName("drawThreeCurrentPrice")
    val drawThreeCurrentPrice: Int? = null

)

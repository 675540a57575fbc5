/*
 * Holds the one mwebUrl string bound from the JSON key mwebUrl.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class OrderMwebwxpayDto (

    @SerializedName("mwebUrl")
    val mwebUrl: kotlin.String

)

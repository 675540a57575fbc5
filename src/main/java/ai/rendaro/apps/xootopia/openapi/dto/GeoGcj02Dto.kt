/*
 * Gson fills this coordinate pair from JSON keys "lng" and "lat"; both default to null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class GeoGcj02Dto (
    @SerializedName("lng")
    val lng: kotlin.Float? = null,
    @SerializedName("lat")
    val lat: kotlin.Float? = null
)

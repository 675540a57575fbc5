/*
 * Gson nests an address-component object and a GeoGcj02Dto coordinate pair here; either is null
 * when its key is absent.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class GeoInfoDto (
    @SerializedName("addressComponet")
    val addressComponet: GeoAddressComponentDto? = null,
    @SerializedName("gcj02")
    val gcj02: GeoGcj02Dto? = null
)

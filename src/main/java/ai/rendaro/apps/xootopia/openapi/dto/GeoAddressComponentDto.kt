/*
 * Holds location parts, namely nation, province, city, ISP and IP, as Gson maps them from JSON.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so an instance can be built with no arguments and
 * any part may be missing.
 */
data class GeoAddressComponentDto constructor(
    @SerializedName("nation")
    val nation: kotlin.String? = null,

    @SerializedName("province")
    val province: kotlin.String? = null,

    @SerializedName("city")
    val city: kotlin.String? = null,

    @SerializedName("isp")
    val isp: kotlin.String? = null,

    @SerializedName("ip")
    val ip: kotlin.String? = null
)

/*
 * Gson mapping of a short URL entry that pairs a name with its url.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class ShortUrlDto(
    @SerializedName("name")
    val name: String,

    @SerializedName("url")
    val url: String,
)

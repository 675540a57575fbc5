/*
 * Gson mapping of a post-share reply that carries a single url string.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PostShareResponseDto(
    @SerializedName("url")
    val url: String,
)

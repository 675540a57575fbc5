/*
 * Gson wrapper for a JSON object listing profile photo URLs as plain strings.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class ProfilePhotoListResultDto(
    @SerializedName("profilePhotoURLs")
    val profilePhotoURLs: List<String>,
)

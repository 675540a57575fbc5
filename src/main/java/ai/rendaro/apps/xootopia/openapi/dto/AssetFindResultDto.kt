/*
 * Wraps the JSON object whose "assets" key holds a list of AssetDto records.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AssetFindResultDto(
    @SerializedName("assets")
    val assets: List<AssetDto>,
)

/*
 * Gson-mapped pair of video identifiers, with optional play info that defaults to null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AliyunVideoDto(
    @SerializedName("objectId") val objectId: String,
    @SerializedName("videoId") val videoId: String,
    @SerializedName("playInfo") val playInfo: AliyunVideoPlayInfoDto? = null,
)

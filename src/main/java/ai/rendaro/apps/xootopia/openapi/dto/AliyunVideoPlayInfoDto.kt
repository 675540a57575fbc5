/*
 * Gson-mapped cover and video URLs for playback; the dynamic cover URL is optional and defaults to
 * null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class AliyunVideoPlayInfoDto(
    @SerializedName("coverUrl") val coverUrl: String,
    @SerializedName("videoUrl") val videoUrl: String,
    @SerializedName("dynamicCoverUrl") val dynamicCoverUrl: String? = null,
)

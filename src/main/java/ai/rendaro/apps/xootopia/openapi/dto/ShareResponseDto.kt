/*
 * Gson mapping of a share reply in which rootShareId is required and shareId may be null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class ShareResponseDto(
    @SerializedName("rootShareId")
    val rootShareId: String,

    @SerializedName("shareId")
    val shareId: String? = null,
)

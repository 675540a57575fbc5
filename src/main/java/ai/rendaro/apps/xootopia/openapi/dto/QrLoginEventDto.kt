/*
 * Gson mapping of a QR login event; key and sessionToken stay null when the JSON omits them.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class QrLoginEventDto(
    @SerializedName("objectId")
    val objectId: String,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("sessionToken")
    val sessionToken: String? = null,
)

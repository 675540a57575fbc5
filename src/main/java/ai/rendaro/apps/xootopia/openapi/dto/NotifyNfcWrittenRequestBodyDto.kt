package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * NFC written notification payload.
 *
 * @param attachment Optional NFC attachment fields.
 */

data class NotifyNfcWrittenRequestBodyDto (
    @SerializedName("attachment")
    val attachment: kotlin.Any? = null
)

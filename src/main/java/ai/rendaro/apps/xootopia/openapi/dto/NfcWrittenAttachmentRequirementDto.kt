package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Describes an NFC attachment field requirement for a collection.
 *
 * @param required Whether this field must be provided.
 * @param uniqueInCollection Whether value must be unique within the collection.
 */

data class NfcWrittenAttachmentRequirementDto (
    @SerializedName("key")
    val key: kotlin.String,
    @SerializedName("required")
    val required: kotlin.Boolean,
    @SerializedName("uniqueInCollection")
    val uniqueInCollection: kotlin.Boolean
)

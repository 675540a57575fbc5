/*
 * Describes one designer by short name, display name, avatar URL and description, mapped by Gson
 * under each SerializedName key.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * updatedAt is kept as a plain string, not a parsed time, and is the only optional field,
 * defaulting to null.
 */
data class DesignerDto constructor(
    @SerializedName("shortName")
    val shortName: kotlin.String,

    @SerializedName("name")
    val name: kotlin.String,

    @SerializedName("avatarUrl")
    val avatarUrl: kotlin.String,

    @SerializedName("description")
    val description: kotlin.String,

    @SerializedName("updatedAt")
    val updatedAt: kotlin.String? = null
)

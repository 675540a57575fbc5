/*
 * Gson-mapped record of one reaction on a post, carrying the emoji and an optional author id.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PostReactionDto(
    @SerializedName("objectId")
    val objectId: String,

    @SerializedName("postId")
    val postId: String,

    @SerializedName("emoji")
    val emoji: Emoji,

    @SerializedName("authorId")
    val authorId: String? = null,
) {
    enum class Emoji(val value: String) {
        /**
         * Gson matches the JSON string through this annotation, not through the value property.
         */
        @SerializedName("thumbup") THUMBUP("thumbup"),
    }
}

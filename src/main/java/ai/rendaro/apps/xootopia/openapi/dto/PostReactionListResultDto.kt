/*
 * Gson wrapper for a JSON object whose postReactions array holds the reactions.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class PostReactionListResultDto(
    @SerializedName("postReactions")
    val postReactions: List<PostReactionDto>,
)

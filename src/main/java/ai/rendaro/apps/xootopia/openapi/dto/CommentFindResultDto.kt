/*
 * Wraps a list of comments under the JSON key comments as the result of a comment lookup.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class CommentFindResultDto constructor(
    @SerializedName("comments")
    val comments: kotlin.collections.List<CommentExtendedDto>
)

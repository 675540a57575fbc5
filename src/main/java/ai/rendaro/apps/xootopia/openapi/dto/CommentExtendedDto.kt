/*
 * Holds one comment, with its post ID, author, text and creation time, as Gson maps it to and from
 * JSON under each SerializedName key.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * parentComment nests a whole CommentExtendedDto, so a reply carries its parent inline; it
 * defaults to null when built in Kotlin.
 */
data class CommentExtendedDto constructor(
    @SerializedName("objectId")
    val objectId: kotlin.String,

    @SerializedName("postId")
    val postId: kotlin.String,

    @SerializedName("author")
    val author: PlayerDto,

    @SerializedName("content")
    val content: kotlin.String,

    @SerializedName("createdAt")
    val createdAt: java.time.Instant,

    @SerializedName("parentComment")
    val parentComment: CommentExtendedDto? = null
)

package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Comment
 *
 * @param objectId ID
 * @param postId ID
 * @param authorId ID
 * @param content 内容
 * @param parentCommentId ID
 */
data class CommentDto(

    /* ID */
    @SerializedName("objectId")
    val objectId: String,

    /* ID */
    @SerializedName("postId")
    val postId: String,

    /* ID */
    @SerializedName("authorId")
    val authorId: String,

    /* 内容 */
    @SerializedName("content")
    val content: String,

    /* ID */
    @SerializedName("parentCommentId")
    val parentCommentId: String? = null
    
)

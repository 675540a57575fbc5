package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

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
    @b_2("objectId")
    val objectId: String,

    /* ID */
    @b_2("postId")
    val postId: String,

    /* ID */
    @b_2("authorId")
    val authorId: String,

    /* 内容 */
    @b_2("content")
    val content: String,

    /* ID */
    @b_2("parentCommentId")
    val parentCommentId: String? = null
    
)

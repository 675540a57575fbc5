package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2

/**
 * index涂抹结构 {collectionShortName(String): {revealed(boolean): revealedCount }} 
 *
 * @param collectionShortName 集合简称
 * @param revealed 是否公示
 * @param count 数量
 */
data class CollectionDrawOrderInfoDto(

    /* 集合简称 */
    @b_2("collectionShortName")
    val collectionShortName: String,

    /* 是否公示 */
    @b_2("revealed")
    val revealed: Boolean,

    /* 数量 */
    @b_2("count")
    val count: Int
    
)

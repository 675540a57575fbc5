package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * index涂抹结构 {collectionShortName(String): {revealed(boolean): revealedCount }} 
 *
 * @param collectionShortName 集合简称
 * @param revealed 是否公示
 * @param count 数量
 */
data class CollectionDrawOrderInfoDto(

    /* 集合简称 */
    @SerializedName("collectionShortName")
    val collectionShortName: String,

    /* 是否公示 */
    @SerializedName("revealed")
    val revealed: Boolean,

    /* 数量 */
    @SerializedName("count")
    val count: Int
    
)

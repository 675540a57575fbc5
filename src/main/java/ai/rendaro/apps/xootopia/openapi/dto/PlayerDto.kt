package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * @param objectId 玩家 ID
 * @param userId 用户 ID
 * @param nickname 昵称
 * @param avatarUrl 头像
 */

data class PlayerDto(

    @SerializedName("objectId") val objectId: kotlin.String,

    @SerializedName("userId") val userId: kotlin.String,

    @SerializedName("nickname") val nickname: kotlin.String,

    @SerializedName("avatarUrl") val avatarUrl: kotlin.String,

    @SerializedName("chainId") val chainId: kotlin.String? = null

)

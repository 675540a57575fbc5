/*
 * Describes a top-up package: its code, current price and top-up amount, with an optional original
 * price, gift amount and description.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Prices and amounts are plain Int values with no unit stated here, and oldPrice and giftNum may
 * be null.
 */
data class TopUpPackageDto (

    /**
     * 套餐标识码
     */
    @SerializedName("packageCode")
    val packageCode: String,

    /**
     * 当前售价
     */
    @SerializedName("curPrice")
    val curPrice: Int,

    /**
     * 充值数量
     */
    @SerializedName("topUpNum")
    val topUpNum: Int,

    /**
     * 原价
     */
    @SerializedName("oldPrice")
    val oldPrice: Int? = null,

    /**
     * 赠送数量
     */
    @SerializedName("giftNum")
    val giftNum: Int? = null,

    @SerializedName("description")
    val description: String? = null

)

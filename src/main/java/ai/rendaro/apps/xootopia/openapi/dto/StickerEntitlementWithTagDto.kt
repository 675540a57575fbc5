/*
 * Pairs a sticker entitlement with a tag id and a tag OTP string, each read from the JSON key of
 * the same name.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerEntitlementWithTagDto (

    @SerializedName("stickerEntitlement")
    val stickerEntitlement: StickerEntitlementDto,

    @SerializedName("tagId")
    val tagId: String,

    @SerializedName("tagOTP")
    val tagOTP: String

)

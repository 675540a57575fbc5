/*
 * Gson maps a user JSON object carrying an object ID, a session token, anonymity and
 * phone-verification flags, an optional phone number and optional auth records for each sign-in
 * provider. Each provider field stays null when its key is absent.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class reflectively without running its constructor, so a missing objectId or
 * sessionToken key leaves null in a non-null field.
 */
data class UserDto (

    @SerializedName("objectId") val objectId: kotlin.String,
    @SerializedName("sessionToken") val sessionToken: kotlin.String,
    @SerializedName("isAnonymous") val isAnonymous: kotlin.Boolean,
    @SerializedName("isMobilePhoneVerified") val isMobilePhoneVerified: kotlin.Boolean,
    @SerializedName("mobilePhoneNumber") val mobilePhoneNumber: kotlin.String? = null,
    @SerializedName("authUMeng") val authUMeng: AuthUMengDto? = null,
    @SerializedName("authDouYin") val authDouYin: AuthDouYinDto? = null,
    @SerializedName("authWechatApp") val authWechatApp: AuthWechatAppDto? = null,
    @SerializedName("authWechatMp") val authWechatMp: AuthWechatMpDto? = null,
    @SerializedName("authWechatMiniprogram") val authWechatMiniprogram: AuthWechatMiniprogramDto? = null,
    @SerializedName("authApple") val authApple: AuthAppleDto? = null

)

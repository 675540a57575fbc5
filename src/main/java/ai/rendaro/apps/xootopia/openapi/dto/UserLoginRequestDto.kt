/*
 * Every field defaults to null, so a login request can carry any subset of auth methods; the
 * mobile-phone option nests its number and SMS code in its own object.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson's default serializer skips null fields, so unset auth methods are left out of the JSON
 * rather than sent as null.
 */
data class UserLoginRequestDto (

    @SerializedName("authMobilePhone") val authMobilePhone: UserLoginRequestAuthMobilePhoneDto? = null,
    @SerializedName("authAnonymous") val authAnonymous: kotlin.Boolean? = null,
    @SerializedName("authUMeng") val authUMeng: AuthUMengDto? = null,
    @SerializedName("authDouYin") val authDouYin: AuthDouYinDto? = null,
    @SerializedName("authWechatMiniProgramJscode") val authWechatMiniProgramJscode: kotlin.String? = null,
    @SerializedName("authApple") val authApple: AuthAppleDto? = null,
    @SerializedName("authWechatApp") val authWechatApp: AuthWechatAppDto? = null

)

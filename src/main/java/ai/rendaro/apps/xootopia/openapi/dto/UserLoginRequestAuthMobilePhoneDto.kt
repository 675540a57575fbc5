/*
 * Gson maps the mobile-phone login credentials: a phone number paired with its SMS code.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class UserLoginRequestAuthMobilePhoneDto (
    @SerializedName("mobilePhoneNumber")
    val mobilePhoneNumber: String,
    @SerializedName("smsCode")
    val smsCode: String

)

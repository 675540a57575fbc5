/*
 * Carries a Douyin user's open ID, access token and profile as Gson reads or writes it; the nested
 * Gender enum maps the JSON strings unknown, male and female to constants.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * expiredAt is a LocalDate, so expiry is kept to the day with no time of day; the last four fields
 * are optional and default to null.
 */
data class DouyinUserInfoDto constructor(
    @SerializedName("openId")
    val openId: kotlin.String,

    @SerializedName("accessToken")
    val accessToken: kotlin.String,

    @SerializedName("expiredAt")
    val expiredAt: java.time.LocalDate,

    @SerializedName("avatar")
    val avatar: kotlin.String,

    @SerializedName("nickname")
    val nickname: kotlin.String,

    @SerializedName("gender")
    val gender: DouyinUserInfoDto.Gender,

    @SerializedName("unionId")
    val unionId: kotlin.String? = null,

    @SerializedName("city")
    val city: kotlin.String? = null,

    @SerializedName("country")
    val country: kotlin.String? = null,

    @SerializedName("mobilePhoneNumber")
    val mobilePhoneNumber: kotlin.String? = null
) {

    /**
     *
     * Values: unknown,male,female
     */
    @Suppress("unused")
    enum class Gender(val value: kotlin.String){

        /**
         * Gson matches constants by the SerializedName value, while value holds the same string
         * for use outside Gson; the two must stay equal.
         */
        @SerializedName(value = "unknown")
        UNKNOWN("unknown"),

        @SerializedName(value = "male")
        MALE("male"),

        @SerializedName(value = "female")
        FEMALE("female");
    }

}

/*
 * Records the outcome of checking a benefit-type external link as a Gson-mapped data class. It
 * holds the key checked, its platform, whether it passed, and optional timestamps that stay null
 * when absent.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

/**
 * 权益类外链校验的信息
 *
 * @param verified 校验通过
 * @param currentAccessTime 本次检验时间
 * @param lastAccessTime 上一次检验时间
 * @param verifyTime 检验通过时间
 */
data class BenefitInfoDto(

    @SerializedName("verifyKey")
    val verifyKey: String,

    @SerializedName("verifyPlatform")
    val verifyPlatform: VerifyPlatform,

    /* 校验通过 */
    @SerializedName("verified")
    val verified: Boolean,

    /* 本次检验时间 */
    @SerializedName("currentAccessTime")
    val currentAccessTime: Instant? = null,

    /* 上一次检验时间 */
    @SerializedName("lastAccessTime")
    val lastAccessTime: Instant? = null,

    /* 检验通过时间 */
    @SerializedName("verifyTime")
    val verifyTime: Instant? = null
    
){
    
    /**
     * Values: XOO,ROI,OTHER
     */
    enum class VerifyPlatform(val value: String) {
    
        /**
         * Gson maps this constant by its SerializedName, not by the value property, though here
         * the two match.
         */
        @SerializedName("XOO") XOO("XOO"),
    
        @SerializedName("ROI") ROI("ROI"),
    
        @SerializedName("OTHER") OTHER("OTHER");
    
    }
}

package ai.rendaro.apps.xootopia.openapi.dto

import i.h.b.b0.b_2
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

    @b_2("verifyKey")
    val verifyKey: String,

    @b_2("verifyPlatform")
    val verifyPlatform: VerifyPlatform,

    /* 校验通过 */
    @b_2("verified")
    val verified: Boolean,

    /* 本次检验时间 */
    @b_2("currentAccessTime")
    val currentAccessTime: Instant? = null,

    /* 上一次检验时间 */
    @b_2("lastAccessTime")
    val lastAccessTime: Instant? = null,

    /* 检验通过时间 */
    @b_2("verifyTime")
    val verifyTime: Instant? = null
    
){
    
    /**
     * Values: XOO,ROI,OTHER
     */
    enum class VerifyPlatform(val value: String) {
    
        /**
         * Each entry repeats one string as annotation argument, constant name and value; keep all
         * three identical when adding or renaming a platform.
         */
        @b_2("XOO") XOO("XOO"),
    
        @b_2("ROI") ROI("ROI"),
    
        /**
         * The semicolon ends the entry list, so new platforms go before this line.
         */
        @b_2("OTHER") OTHER("OTHER");
    
    }
}

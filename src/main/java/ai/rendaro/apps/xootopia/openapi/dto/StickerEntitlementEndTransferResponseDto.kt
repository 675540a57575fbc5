/*
 * Carries the result of ending a sticker entitlement transfer: an error code, one of four values
 * including success, together with the entitlement returned alongside it.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class StickerEntitlementEndTransferResponseDto(

    @SerializedName("errorCode")
    val errorCode: ErrorCode,

    @SerializedName("stickerEntitlement")
    val stickerEntitlement: StickerEntitlementDto
) {

    // Mark: - ErrorCode

    enum class ErrorCode(val value: String) {
        @SerializedName("success")
        SUCCESS("success"),

        @SerializedName("used")
        USED("used"),

        @SerializedName("expired")
        EXPIRED("expired"),

        @SerializedName("same_player")
        SAME_PLAYER("same_player");
    }
}

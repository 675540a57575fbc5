/*
 * Holds one sticker entitlement as Gson maps it to and from JSON. Six required fields identify the
 * entitlement, its collection and asset, its timestamps and its kind. The remaining fields are
 * nullable extras that default to null when the object is built in Kotlin. Two nested enums give
 * the allowed strings for type and stickerType.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class StickerEntitlementDto(

    @SerializedName("objectId")
    val objectId: String,

    @SerializedName("stickerCollectionShortName")
    val stickerCollectionShortName: String,

    @SerializedName("assetShortName")
    val assetShortName: String,

    @SerializedName("createdAt")
    val createdAt: Instant,

    @SerializedName("updatedAt")
    val updatedAt: Instant,

    @SerializedName("type")
    val type: Type,

    @SerializedName("playerId")
    val playerId: String? = null,

    @SerializedName("asset")
    val asset: AssetDto? = null,

    @SerializedName("isFree")
    val isFree: Boolean? = null,

    @SerializedName("xooin")
    val xooin: String? = null,

    @SerializedName("entitledAt")
    val entitledAt: Instant? = null,

    @SerializedName("hasPendingTransfer")
    val hasPendingTransfer: Boolean? = null,

    @SerializedName("hyperchainCertificateUrl")
    val hyperchainCertificateUrl: String? = null,

    @SerializedName("nfcInfo")
    val nfcInfo: StickerEntitlementNfcInfoDto? = null,

    @SerializedName("addressComponent")
    val addressComponent: GeoAddressComponentDto? = null,

    @SerializedName("stickerType")
    val stickerType: StickerType? = null,

    @SerializedName("transferInfo")
    val transferInfo: StickerEntitlementTransferInfoDto? = null,

    @SerializedName("sn")
    val sn: String? = null,

    @SerializedName("benefitInfo")
    val benefitInfo: Any? = null
) {

    // Mark: - Type

    enum class Type(val value: String) {
        @SerializedName("digital")
        DIGITAL("digital"),

        @SerializedName("tag")
        TAG("tag");
    }

    // Mark: - StickerType

    enum class StickerType(val value: String) {
        /**
         * Mapped the same way as Type: the annotation drives Gson, and value mirrors it for code
         * that needs the raw string.
         */
        @SerializedName("model")
        MODEL("model"),

        @SerializedName("art")
        ART("art");
    }
}

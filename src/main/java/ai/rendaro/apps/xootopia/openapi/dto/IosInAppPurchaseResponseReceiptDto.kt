/*
 * Holds the receipt object of an iOS in-app purchase verification response, mapped from JSON by
 * Gson, with each property bound to its snake_case key through SerializedName. The nested in_app
 * array becomes a list of IosPurchaseReceiptInAppDto entries. The class only carries data and does
 * no parsing or checking.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * call; any key missing from the JSON leaves its property null, and readers must null-check each
 * one. Each date comes in three forms, and the _ms forms are strings, so callers must convert
 * them, for example with toLong(), before doing arithmetic or comparing them.
 */
data class IosInAppPurchaseResponseReceiptDto (

    @SerializedName("adam_id")
    val adamId: Int? = null,

    @SerializedName("app_item_id")
    val appItemId: Int? = null,

    @SerializedName("application_version")
    val applicationVersion: String? = null,

    @SerializedName("bundle_id")
    val bundleId: String? = null,

    @SerializedName("download_id")
    val downloadId: Int? = null,

    @SerializedName("expiration_date")
    val expirationDate: String? = null,

    @SerializedName("expiration_date_ms")
    val expirationDateMs: String? = null,

    @SerializedName("expiration_date_pst")
    val expirationDatePst: String? = null,

    @SerializedName("in_app")
    val inApp: List<IosPurchaseReceiptInAppDto>? = null,

    @SerializedName("original_application_version")
    val originalApplicationVersion: String? = null,

    @SerializedName("original_purchase_date")
    val originalPurchaseDate: String? = null,

    @SerializedName("original_purchase_date_ms")
    val originalPurchaseDateMs: String? = null,

    @SerializedName("original_purchase_date_pst")
    val originalPurchaseDatePst: String? = null,

    @SerializedName("preorder_date")
    val preorderDate: String? = null,

    @SerializedName("preorder_date_ms")
    val preorderDateMs: String? = null,

    @SerializedName("preorder_date_pst")
    val preorderDatePst: String? = null,

    @SerializedName("receipt_creation_date")
    val receiptCreationDate: String? = null,

    @SerializedName("receipt_creation_date_ms")
    val receiptCreationDateMs: String? = null,

    @SerializedName("receipt_creation_date_pst")
    val receiptCreationDatePst: String? = null,

    @SerializedName("receipt_type")
    val receiptType: String? = null,

    @SerializedName("request_date")
    val requestDate: String? = null,

    @SerializedName("request_date_ms")
    val requestDateMs: String? = null,

    @SerializedName("request_date_pst")
    val requestDatePst: String? = null,

    @SerializedName("version_external_identifier")
    val versionExternalIdentifier: Int? = null
)

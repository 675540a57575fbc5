/*
 * Maps one in-app purchase entry of an iOS receipt from JSON through Gson, tying each snake_case
 * key to a camelCase property with @SerializedName. Only productId and transactionId are non-null;
 * every other property is nullable and defaults to null, so a key absent from the receipt simply
 * stays null.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Each date appears in three forms (plain, _ms, _pst), all typed String, as are quantity and the
 * ids, so callers must parse numbers themselves. The two Boolean flags are nullable, so null means
 * absent rather than false.
 */
data class IosPurchaseReceiptInAppDto(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("transaction_id")
    val transactionId: String,

    // optional
    @SerializedName("cancellation_date")
    val cancellationDate: String? = null,
    @SerializedName("cancellation_date_ms")
    val cancellationDateMs: String? = null,
    @SerializedName("cancellation_date_pst")
    val cancellationDatePst: String? = null,
    @SerializedName("cancellation_reason")
    val cancellationReason: String? = null,
    @SerializedName("expires_date")
    val expiresDate: String? = null,
    @SerializedName("expires_date_ms")
    val expiresDateMs: String? = null,
    @SerializedName("expires_date_pst")
    val expiresDatePst: String? = null,
    @SerializedName("is_in_intro_offer_period")
    val isInIntroOfferPeriod: Boolean? = null,
    @SerializedName("is_trial_period")
    val isTrialPeriod: Boolean? = null,
    @SerializedName("original_purchase_date")
    val originalPurchaseDate: String? = null,
    @SerializedName("original_purchase_date_ms")
    val originalPurchaseDateMs: String? = null,
    @SerializedName("original_purchase_date_pst")
    val originalPurchaseDatePst: String? = null,
    @SerializedName("original_transaction_id")
    val originalTransactionId: String? = null,
    @SerializedName("promotional_offer_id")
    val promotionalOfferId: String? = null,
    @SerializedName("purchase_date")
    val purchaseDate: String? = null,
    @SerializedName("purchase_date_ms")
    val purchaseDateMs: String? = null,
    @SerializedName("purchase_date_pst")
    val purchaseDatePst: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("web_order_line_item_id")
    val webOrderLineItemId: String? = null,
)

/*
 * Reports a payment outcome as an order id and a status string.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep
import app.webview.BannerConfigType

data class PaymentResult(
    @Keep val orderId: String,
    @Keep val status: String,
): BannerConfigType

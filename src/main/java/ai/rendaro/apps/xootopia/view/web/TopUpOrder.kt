/*
 * Describes a top-up order for a player: ids, type, status, optional title and description, and
 * nested pay info.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep
import app.webview.BannerConfigType

data class TopUpOrder(
        @Keep var id: String,
        @Keep var orderType: String,
        @Keep var playerId: String,
        @Keep var status: String,
        @Keep var title: String?,
        @Keep var description: String?,
        @Keep var payInfo: PayInfo,
): BannerConfigType {
    /**
     * Amounts are Int, so fractional values cannot be stored.
     */
    data class PayInfo(
            @Keep var totalAmount: Int,
            @Keep var finalCost: Int,
    )
}

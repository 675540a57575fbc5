/*
 * Preview payload: a required sticker short name, plus an optional collection name and banner
 * config.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep
import app.webview.BannerConfigType

data class ArPreview(
    @Keep var stickerShortName: String,
    @Keep var collectionShortName: String?,
    @Keep var bannerConfig: BannerConfig?,
): BannerConfigType

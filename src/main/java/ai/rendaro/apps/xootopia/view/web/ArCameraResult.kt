/*
 * Result of a camera screen; bannerTapped defaults to false in the constructor.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep
import app.webview.BannerConfigType

data class ArCameraResult(
    @Keep val bannerTapped: Boolean = false,
): BannerConfigType

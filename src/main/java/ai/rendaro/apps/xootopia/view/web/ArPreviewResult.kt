/*
 * Banner config value recording whether the banner was tapped, false by default.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep

import app.webview.BannerConfigType

data class ArPreviewResult(
        @Keep
        val bannerTapped : Boolean = false
) : BannerConfigType

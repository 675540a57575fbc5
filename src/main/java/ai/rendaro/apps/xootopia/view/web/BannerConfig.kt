/*
 * Banner text: title and description are required, and the button label may be null.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep
import app.webview.BannerConfigType

data class BannerConfig(
    @Keep var title: String,
    @Keep var desc: String,
    @Keep var buttonLabel: String?,
): BannerConfigType

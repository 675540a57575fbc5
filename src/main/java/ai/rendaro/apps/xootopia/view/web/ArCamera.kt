/*
 * Holds a camera request: an action string with optional playground and preview data.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep
import app.webview.BannerConfigType

data class ArCamera(
    @Keep var action: String,
    @Keep var playground: Playground?,
    @Keep val preview: ArPreview?,
): BannerConfigType

/*
 * Wraps optional entitlement ids; data-class equality compares this array by reference.
 */
package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep
import app.webview.BannerConfigType

data class Playground(
    @Keep var entitlementIds: Array<String>?,
): BannerConfigType

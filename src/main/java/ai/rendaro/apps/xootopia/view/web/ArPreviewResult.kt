package ai.rendaro.apps.xootopia.view.web

import androidx.annotation.Keep

import common.app.ui.view.web.bridge.BridgeData

/**
 * Result sent over the bridge; bannerTapped is false unless set.
 */
data class ArPreviewResult(
        @Keep
        val bannerTapped : Boolean = false
) : BridgeData

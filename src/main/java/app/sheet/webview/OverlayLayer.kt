/*
 * A FadeablePanel made visible on creation, whose optional callback LayerManager calls with the
 * view and each progress value.
 */
package app.sheet.webview

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

class OverlayLayer @JvmOverloads constructor(
    contentView: View,
    contentParams: ViewGroup.LayoutParams? = null,
    val callback: ((View, Int) -> Unit)? = null
) : FadeablePanel(contentView, contentParams) {

    init {
        contentView.isVisible = true
    }
}

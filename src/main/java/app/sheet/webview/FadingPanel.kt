/*
 * Starts the panel hidden and gives its content view the shared TouchConsumer as its touch
 * listener, on top of FadeablePanel's fades.
 */
package app.sheet.webview

import android.view.View
import android.view.ViewGroup

/**
 * 初始隐藏并拦截内容区触摸事件的面板
 */
class FadingPanel(
    contentView: View,
    contentParams: ViewGroup.LayoutParams? = null,
    val onToggle: ((child: View, newState: Int) -> Boolean)? = null
) : FadeablePanel(contentView, contentParams) {
    init {
        contentView.apply {
            visibility = View.GONE
            setOnTouchListener(TouchConsumer.INSTANCE)
        }
    }
}

/*
 * Shows and hides a view with alpha animations and tracks an in-progress fade-out, so isVisible
 * treats a fading view as already hidden. show fades from 0.5 to 1 over 250 ms. An animated hide
 * waits 300 ms, fades to 0.3 over 250 ms, then sets the view GONE.
 */
package app.sheet.webview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * 淡入显示、淡出隐藏的面板
 */
open class FadeablePanel(
    val contentView: View,
    val contentParams: ViewGroup.LayoutParams?
) {
    private var fadingOut = false

    open fun show() {
        if (isVisible()) return

        // Cancelling first stops a running fade-out, whose cancel callback sets GONE. Visibility
        // is set to VISIBLE after that, and the null listener keeps the new fade-in from hiding
        // the view.
        contentView.animate().cancel()
        contentView.visibility = View.VISIBLE
        contentView.alpha = 0.5f // 从50%不透明度开始渐变
        contentView.animate().setStartDelay(0).setListener(null).alpha(1f).setDuration(250).start()
    }

    open fun hide(animate: Boolean) {
        if (!isVisible()) return

        contentView.animate().cancel()
        if (animate) {
            fadingOut = true
            contentView.animate().setStartDelay(300).alpha(0.3f).setDuration(250)
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            contentView.visibility = View.GONE
                            fadingOut = false
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            contentView.visibility = View.GONE
                            fadingOut = false
                        }
                    }
                ).start()
        } else {
            contentView.visibility = View.GONE
        }
    }

    fun isVisible(): Boolean {
        return contentView.visibility == View.VISIBLE && !fadingOut
    }
}

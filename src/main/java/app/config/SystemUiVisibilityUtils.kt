/*
 * Hides the status and navigation bars through the decorView's system UI flags, optionally after a
 * coroutine delay.
 */
package app.config

import android.view.View
import android.view.Window
import kotlinx.coroutines.delay

object SystemUiVisibilityUtils {

    suspend fun enterFullscreen(window: Window, fullscreen: Boolean, delay: Long) {
        // Suspends for delay milliseconds; if the coroutine is cancelled during the wait, the
        // flags are never set.
        delay(delay)
        setFullscreenFlags(window, fullscreen)
    }

    fun setFullscreenFlags(window: Window, fullscreen: Boolean) {
        // fullscreen 为 true 时使用粘性沉浸模式，否则使用普通沉浸模式
        window.decorView.systemUiVisibility = ((
                (if (fullscreen) View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY else View.SYSTEM_UI_FLAG_IMMERSIVE)
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                ) or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

}

package ai.rendaro.apps.xootopia.misc

import android.view.View
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Applies immersive system UI flags to the window on resume, adding the light status bar
 * flag when requested; on pause that flag is cleared again.
 */
class ImmersiveStatusBarObserver(
    private val windowProvider: () -> Window,
    private val lightStatusBar: Boolean
) : DefaultLifecycleObserver {
    /**
     * Drops itself from the owner's lifecycle so the destroyed owner keeps no reference to it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        if (lightStatusBar) {
            // Writing the flags without LIGHT_STATUS_BAR clears it; skipped when it was never
            // added.
            windowProvider().decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        val window = windowProvider()
        // Plain assignment replaces any system UI flags set earlier instead of adding to them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
        if (lightStatusBar) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

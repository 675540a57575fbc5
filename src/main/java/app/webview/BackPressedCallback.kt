/*
 * Sends back presses to the web view's history first and falls back to the activity.
 */
package app.webview

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val fragment: WebAppFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (!fragment.wvc.navigateBack()) {
            // Removed first so the activity's onBackPressed does not call this handler again.
            callback.remove()
            fragment.requireActivity().onBackPressed()
        }
    }
}

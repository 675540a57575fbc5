package app.webview

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val fragment: WebAppFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (!fragment.getWebViewController().goBackIfPossible()) {
            callback.remove()
            fragment.requireActivity().onBackPressed()
        }
    }
}

/*
 * Lets the feedback web page attach an image. The WebView's file callback is stored on the
 * fragment, and the system content picker is opened for images, with its result delivered to that
 * fragment's activity result under request code 26.
 */
package app.settings

import ai.rendaro.apps.xootopia.view.settings.FeedbackFragment
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FeedbackChromeClient(
    private val fragment: FeedbackFragment,
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Returning false while the fragment is not visible opens no picker and keeps no callback.
        if (!fragment.visibleState) {
            return false
        }
        fragment.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        fragment.startActivityForResult(intent, 26)
        return true
    }
}

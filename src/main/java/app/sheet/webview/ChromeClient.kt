/*
 * Forwards WebView chrome events to the WebViewController: page titles go to its url listener, and
 * progress changes go to its client callback with a null URL.
 */
package app.sheet.webview

import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class ChromeClient(
    private val controller: WebViewController
) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A title equal to the blank asset URL is reported as an empty string, so the listener
        // never shows that placeholder address.
        controller.urlListener?.invoke(if (title == "file:///android_asset/webview/blank.html") "" else title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        controller.clientCallback?.onReceivedError(view, null, newProgress)
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }
}

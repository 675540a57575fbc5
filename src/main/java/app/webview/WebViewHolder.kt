/*
 * Lets callers get the WebView from whatever object hosts it.
 */
package app.webview

import android.webkit.WebView

interface WebViewHolder {
    fun getWebView(): WebView
}

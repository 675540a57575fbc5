/*
 * A WebViewClient that needs no controller: it sets the enableTabBar flag in page localStorage as
 * each page starts, and replaces the page with the blank asset on main-frame load errors, SSL
 * errors and HTTP errors other than 403.
 */
package app.sheet.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class FallbackWebClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // format(true) yields setItem('enableTabBar',true), which localStorage stores as the
        // string "true".
        view?.evaluateJavascript("window.localStorage.setItem('enableTabBar',%s)".format(true), null)
    }

    /**
     * A main-frame load error replaces the page with the blank asset.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        if (request?.isForMainFrame != true) return
        view?.loadUrl("file:///android_asset/webview/blank.html")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        // Cancelling the handler stops the load from going past the certificate error before the
        // blank page is loaded.
        handler?.cancel()
        view?.loadUrl("file:///android_asset/webview/blank.html")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        // No main-frame test is made here, so a non-403 status on any request loads the blank
        // asset.
        if (response?.statusCode != 403) {
            view?.loadUrl("file:///android_asset/webview/blank.html")
        }
    }
}

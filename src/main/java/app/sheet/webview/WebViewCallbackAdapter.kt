/*
 * Relays WebView load events to a PageEventListener. Page start and page finish pass the URL,
 * received errors pass the error code, and HTTP errors log the code and pass it along with the
 * request URL.
 */
package app.sheet.webview

import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController
import android.webkit.WebResourceRequest
import android.webkit.WebView

class WebViewCallbackAdapter(
    private val loadCallback: PageEventListener
) : WebViewController.WebViewCallback {

    override fun onPageStarted(view: WebView?, url: String?) {
        loadCallback.onPageLoaded(url)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorCode: Int
    ) {
        timber.log.Timber.v("onLoadFailed: $errorCode")
        loadCallback.onPageChange(request.url.toString(), errorCode)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        loadCallback.onPageStarted(url)
    }

    override fun onReceivedError(view: WebView?, description: String?, errorCode: Int) {
        loadCallback.onProgressChanged(errorCode)
    }
}

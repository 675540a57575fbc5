/*
 * Routes WebView navigation events into a WebViewController. History updates feed its history
 * manager. Page start and finish report progress to its client callback and progressState. Load
 * failures swap in the blank asset page and report an error code. Each resource request is offered
 * to the controller's interceptors in order before the default handling.
 */
package app.sheet.webview

import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.di.stripQueryString
import timber.log.Timber

class WebClient(private val controller: WebViewController) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // A promptHandler returning true takes over the update, and history stays unchanged.
        if (controller.promptHandler?.invoke(url, isReload) == true) { return }
        // substringAfter returns the whole string when there is no '#', so a hash route like
        // ...#/me gives /me and a plain URL is kept whole.
        val realUrl = url?.stripQueryString()?.substringAfter('#')
        if (realUrl.isNullOrBlank()) return
        // Reaching the root or /me route empties the stack before the push, leaving this URL as
        // the only entry.
        if (realUrl == "/" || realUrl == "/me") {
            controller.historyManager.historyStack.clear()
        }
        controller.historyManager.pushUrl(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // A null view reports progress 0 here but 100 in onPageFinished.
        val progress = view?.progress ?: 0
        controller.clientCallback?.onReceivedError(view, url, progress)
        controller.progressState.value = progress
        // enableTabBar
        controller.webView.evaluateJavascript("window.localStorage.setItem('enableTabBar',%s)".format(true), null)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        val progress = view?.progress ?: 100
        controller.clientCallback?.onReceivedError(view, url, progress)
        // Below full progress only the progress value is reported, and the finished callback is
        // skipped.
        if (progress == 100) {
            controller.clientCallback?.onPageFinished(view, url)
        }
        controller.progressState.value = progress
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Only main-frame failures replace the page, and they are reported with the code 901 in
        // place of an HTTP status.
        if (request.isForMainFrame) {
            view.loadUrl("file:///android_asset/webview/blank.html")
            controller.clientCallback?.onReceivedHttpError(view, request, 901)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        Timber.d("onHttpError: ${errorResponse.statusCode} -> ${request.url}")
        // Only a 404 on a URL under that prefix replaces the page; every other HTTP error is only
        // logged.
        if (errorResponse.statusCode == 404 && request.url.toString().startsWith("https://webapp.example/")) {
            view.loadUrl("file:///android_asset/webview/blank.html")
            controller.clientCallback?.onReceivedHttpError(view, request, errorResponse.statusCode)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        view?.let {
            request?.let {
                // The first interceptor that returns a response wins and later ones are not asked;
                // a null view or request skips them all.
                controller.interceptors.forEach { interceptor ->
                    val intercept = interceptor.intercept(view, request)
                    if (intercept != null) { return intercept }
                }
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Timber.d("shouldOverrideUrlLoading: ${request.url}")
        // Returning false lets the WebView load every URL itself.
        return false
    }
}

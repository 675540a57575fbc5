package app.webview

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.webkit.WebViewAssetLoader

/**
 * An android WebViewClient which uses an [WebViewAssetLoader] to load resources.
 *
 * The provided [WebViewAssetLoader] should have path handlers registered to handle any
 * http(s)://[authority]/[path] urls that the web view should have access to.
 */
class AssetWebViewClient(
        private val loader: WebViewAssetLoader,
) : WebViewClient() {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(
            view: WebView, request: WebResourceRequest,
    ): WebResourceResponse? {
        return loader.shouldInterceptRequest(request.url)
    }
}

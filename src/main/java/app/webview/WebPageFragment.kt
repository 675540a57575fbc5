/*
 * Shows the page named by the url argument in a WebView. When a url is given, it turns JavaScript,
 * DOM storage and file access on, turns zoom off, and exposes the injected bridge to the page as
 * xooNative. getWebView and onCreateView both read the one lazily created binding, so they return
 * the same WebView.
 */
package app.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewAssetLoader.AssetsPathHandler
import app.ui.binding.WebViewBinding
import javax.inject.Inject

class WebPageFragment : NfcFragmentBase(), WebViewHolder {
    @Inject
    lateinit var javascriptInterfaces: JavascriptBridge

    // Inflated when the graph first asks for the WebView, at attach, before the view is created.
    val binding: WebViewBinding by lazy { WebViewBinding.inflate(layoutInflater) }

    override fun getWebView(): WebView = binding.webView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = binding.let {
        // Without a url string, nothing is set up or loaded, yet the root is still returned.
        // requireArguments throws if the fragment has no arguments at all.
        requireArguments().getString("url")?.let { url ->
            val assetLoader: WebViewAssetLoader = WebViewAssetLoader.Builder()
                    .addPathHandler("/assets/", AssetsPathHandler(requireContext()))
                    .build()
            binding.webView.webViewClient = AssetWebViewClient(assetLoader)

            binding.webView.webChromeClient = WebChromeClient()

            binding.webView.settings.let {
                it.allowFileAccess = true
                it.cacheMode = WebSettings.LOAD_DEFAULT
                it.builtInZoomControls = false
                it.javaScriptEnabled = true
                it.setSupportZoom(false)
                it.loadsImagesAutomatically = true
                it.domStorageEnabled = true
            }
            // Added before loadUrl because an injected object only appears to scripts from the
            // next page load on.
            binding.webView.addJavascriptInterface(javascriptInterfaces, "xooNative")

            binding.webView.loadUrl(url)
        }
        binding.root
    }
}

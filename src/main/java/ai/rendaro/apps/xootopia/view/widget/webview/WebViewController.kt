/*
 * Wraps one pooled WebView with its own URL stack, which sits alongside the WebView's built-in
 * history. setupWebView must run first, because it creates the UrlHistory and installs the
 * settings and clients. loadUrl reports the page start, resets progress, pushes the URL onto the
 * stack and tracks an analytics event. navigateBack pops that stack and then steps the WebView's
 * back-forward list or reloads the page. onDismiss reloads the URL it pops, and lifecycle events
 * pause and resume the view.
 */
package ai.rendaro.apps.xootopia.view.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.analytics.AnalyticsTracker
import app.di.stripQueryString
import app.sheet.webview.*
import app.webview.JavascriptBridge as JavascriptInterfaces
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import java.util.LinkedList
import javax.inject.Inject

class WebViewController @Inject constructor(private val appContext: Context) : LifecycleObserver, Dismissable {
    /**
     * The WebView is taken from the pool on first access, using the application context, and every
     * later access reuses that same instance.
     */
    val webView: WebView by lazy { webViewPool.obtain(appContext) }
    val interceptors = LinkedList<WebViewInterceptor>()
    var clientCallback: WebViewCallback? = null
    var urlListener: ((String?) -> Unit)? = null
    var promptHandler: ((String?, Boolean) -> Boolean)? = null
    /**
     * progress is a read-only view of this flow, and loadUrl resets the value to 0 for each new
     * page.
     */
    val progressState = MutableStateFlow(0)
    val progress: StateFlow<Int> = progressState.asStateFlow()
    /**
     * setupWebView assigns this, and loadUrl, navigateBack and onDismiss throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var historyManager: UrlHistory
    /**
     * The first loadUrl clears this flag and empties the stack, so the history starts from that
     * URL.
     */
    var firstLoad = true

    @Inject
    lateinit var webViewPool: WebViewPool

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * On an empty stack nothing loads, and otherwise the popped URL goes through loadUrl, which
     * pushes it again.
     */
    override fun onDismiss() {
        var lastUrl: String? = null
        if (!historyManager.historyStack.empty()) {
            lastUrl = historyManager.historyStack.pop()
        }
        lastUrl?.let {
            loadUrl(it)
        }
    }

    interface WebViewInterceptor {
        fun intercept(view: WebView, request: WebResourceRequest): WebResourceResponse?
    }

    interface WebViewCallback {
        fun onPageStarted(view: WebView?, url: String?)
        fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorCode: Int)
        fun onPageFinished(view: WebView?, url: String?)
        fun onReceivedError(view: WebView?, description: String?, errorCode: Int)
    }

    /**
     * The tag marks that a bridge is already registered. In that case only the bridge's impl is
     * swapped and name is ignored, so the JavaScript name from the first registration stays.
     */
    @SuppressLint("JavascriptInterface")
    fun addJavascriptInterface(name: String, impl: Any): WebViewController {
        if (webView.tag is JavascriptInterfaces) {
            val bridge = webView.tag as JavascriptInterfaces
            bridge.impl = (impl as JavascriptInterfaces).impl
        } else {
            webView.tag = impl
            webView.addJavascriptInterface(impl, name)
        }
        return this
    }

    fun addInterceptor(interceptor: WebViewInterceptor): WebViewController {
        interceptors.add(interceptor)
        return this
    }

    /**
     * The listener is wrapped in an adapter so it can be stored as a WebViewCallback.
     */
    fun setClientCallback(callback: PageEventListener) {
        clientCallback = WebViewCallbackAdapter(callback)
    }

    /**
     * The start callback fires and progress resets before the load begins, and on the first call
     * the history is cleared before the URL is pushed.
     */
    fun loadUrl(url: String): WebViewController {
        Timber.d("load url = $url")
        clientCallback?.onPageStarted(webView,url)
        progressState.value = 0

        if (firstLoad) {
            firstLoad = false
            historyManager.historyStack.clear()
        }
        webView.loadUrl(url)
        historyManager.pushUrl(url)

        analyticManager.track(
            "PageEvent",
            mapOf("page_name" to "openUrl: " + url.stripQueryString())
        )

        return this
    }

    /**
     * Navigates back using the custom WebView history navigation.
     * Returns true if back navigation was handled, false otherwise.
     */
    fun navigateBack(): Boolean {
        // The stack needs at least the current URL and one earlier URL. The current one is popped
        // and the previous one is peeked. The loop then searches back from the current index for
        // the nearest entry with that URL. For example, with currentIndex 4 and a match at index
        // 2, the offset is -2 and the view steps back two entries. If there is no match, or
        // currentIndex is 0, the URL loads directly on the WebView, so nothing is pushed or
        // tracked.
        if (historyManager.historyStack.size >= 2) {
            historyManager.historyStack.pop()
            val previousUrl = historyManager.historyStack.peek()
            val backForwardList = historyManager.webView.copyBackForwardList()
            val currentIndex = backForwardList.currentIndex
            var backToIndex: Int? = null
            if (currentIndex > 0) {
                for (i in (0 until currentIndex).reversed()) {
                    if (backForwardList.getItemAtIndex(i).url == previousUrl) {
                        backToIndex = i - currentIndex
                        break
                    }
                }
            }
            if (backToIndex == null) {
                historyManager.webView.loadUrl(previousUrl)
            } else {
                historyManager.webView.goBackOrForward(backToIndex)
            }
            return true
        }
        return false
    }

    /**
     * These methods take effect only once the controller is registered as an observer of a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        webView.onPause()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        webView.onResume()
    }

    companion object{
        @JvmStatic
        @SuppressLint("SetJavaScriptEnabled")
        fun setupWebView(
            controller: WebViewController,
            l: ((String) -> Unit)? = null
        ):  WebViewController {
            // History is built before the settings block because every navigation method reads it.
            controller.historyManager = UrlHistory(controller.webView)
            return controller.apply {
                val v = webView
                val ws: WebSettings = v.settings
                WebView.setWebContentsDebuggingEnabled(false)
                val ua = webView.settings.userAgentString

                var customUa: String? = null
                // The token is appended only when it is absent, so setting up a pooled WebView
                // again does not repeat it.
                if (ua.contains(" XOO/0.63.2") == false) {
                    customUa = " XOO/0.63.2"
                }
                customUa?.let {
                    webView.settings.userAgentString = webView.settings.userAgentString + customUa
                }

                // file URLs may load, but file pages cannot reach other file or cross-origin URLs,
                // and content URLs are blocked.
                ws.allowFileAccess = true
                ws.allowFileAccessFromFileURLs = false
                ws.allowUniversalAccessFromFileURLs = false
                ws.allowContentAccess = false
                ws.domStorageEnabled = true
                ws.javaScriptEnabled = true
                ws.builtInZoomControls = false
                ws.setSupportZoom(false)
                ws.loadsImagesAutomatically = true

                ws.setCacheMode(WebSettings.LOAD_DEFAULT);

                // Both clients receive the controller so they can reach its callbacks and state.
                webView.webChromeClient = ChromeClient(controller)
                webView.webViewClient = WebClient(controller)
            }
        }

    }
}

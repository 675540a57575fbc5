/*
 * Keeps up to two preloaded WebViews for reuse. Each is created on the main thread through the
 * optional viewFactory, or as a plain WebView, around a MutableContextWrapper. While pooled, a
 * view's wrapper points at the application context, and obtain repoints the popped view at the
 * caller's context.
 */
package app.sheet.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.webkit.WebView
import app.data.PreferenceStore
import timber.log.Timber
import java.util.Stack
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewPool @Inject constructor(
    preferenceStore: PreferenceStore,
) {

    var viewFactory: ((context: Context) -> WebView)? = null

    private val pool: Stack<WebView> = Stack()

    fun fillPool(context: Context) {
        // Each call adds at most one view, and only when fewer than two are pooled.
        if (pool.size < 2) {
            check(Looper.myLooper() === Looper.getMainLooper()) {
                throw IllegalAccessException("create webView must in main thread")
            }
            Timber.d("create webView")

            recycle(
                viewFactory?.invoke(MutableContextWrapper(context))
                    ?: WebView(MutableContextWrapper(context))
            )
        }
    }

    fun recycle(webView: WebView) {
        // Views beyond two, or whose context is not a MutableContextWrapper, are destroyed instead
        // of kept.
        if (pool.size < 2 && webView.context is MutableContextWrapper) {
            (webView.context as MutableContextWrapper).baseContext = webView.context.applicationContext
            pool.push(webView)
        } else {
            webView.destroy()
        }
    }

    fun obtain(context: Context): WebView {
        if (pool.isEmpty()) {
            fillPool(context)
        }

        // The cast holds because recycle only keeps views whose context is a
        // MutableContextWrapper.
        return pool.pop().apply {
            (this.context as MutableContextWrapper).baseContext = context
        }
    }
}

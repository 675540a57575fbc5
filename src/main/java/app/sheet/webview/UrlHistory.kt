/*
 * Keeps a stack of visited URLs and skips null and the blank asset page. A URL equal to the top
 * entry after stripQueryString(true) replaces that entry, or leaves it as is when identical,
 * instead of being pushed.
 */
package app.sheet.webview

import android.webkit.WebView
import app.di.stripQueryString
import java.util.Stack

class UrlHistory(val webView: WebView) {

    val historyStack: Stack<String> = Stack()

    fun pushUrl(url: String?) {
        if (url == null || url == "file:///android_asset/webview/blank.html") return
        if (historyStack.isNotEmpty() && historyStack.peek().stripQueryString(true) == url.stripQueryString(true)) {
            if (historyStack.peek() != url) {
                historyStack.pop(); historyStack.push(url)
            }
            return
        }
        historyStack.push(url)
    }
}

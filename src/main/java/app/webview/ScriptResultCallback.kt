/*
 * Resumes a suspended coroutine once WebView hands back a script's result. The value is only
 * logged and is then dropped.
 */
package app.webview

import android.webkit.ValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import timber.log.Timber

class ScriptResultCallback(private val continuation: CancellableContinuation<Unit>) :
    ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Timber.d("dispatchEventResult : $value")
        continuation.resume(Unit)
    }
}

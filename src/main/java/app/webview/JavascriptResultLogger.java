/*
 * Logs the result string of each WebView JavaScript evaluation at verbose level through Timber.
 * The single INSTANCE holds no state, so one callback serves all evaluations.
 */
package app.webview;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class JavascriptResultLogger implements ValueCallback<String> {
    public static final JavascriptResultLogger INSTANCE = new JavascriptResultLogger();

    @Override
    public final void onReceiveValue(String o) {
        String logMsg = Intrinsics.stringPlus("evaluate callback result: ", o);
        // An empty argument array passes the text to Timber as the whole message, with no values
        // to insert.
        Object[] args = new Object[0];
        timber.log.Timber.v(logMsg, args);
    }
}

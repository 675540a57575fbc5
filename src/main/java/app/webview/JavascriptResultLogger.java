package app.webview;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless callback that only logs the value returned by a script evaluation.
 */
public final class JavascriptResultLogger implements ValueCallback {
    public static final JavascriptResultLogger INSTANCE = new JavascriptResultLogger();

    @Override
    public final void onReceiveValue(Object o) {
        // Casts the value to String, so any other type throws.
        String logMsg = Intrinsics.stringPlus("evaluate callback result: ", (String) o);
        Object[] args = new Object[0];
        timber.log.Timber.v(logMsg, args);
    }
}

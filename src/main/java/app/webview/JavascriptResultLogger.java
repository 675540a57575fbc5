package app.webview;

import android.webkit.ValueCallback;

import c.y.c.k_2;

/**
 * Shared stateless callback that only logs the value returned by a script evaluation.
 */
public final class JavascriptResultLogger implements ValueCallback {
    public static final JavascriptResultLogger INSTANCE = new JavascriptResultLogger();

    @Override
    public final void onReceiveValue(Object o) {
        // Casts the value to String, so any other type throws.
        String logMsg = k_2.j("evaluate callback result: ", (String) o);
        Object[] args = new Object[0];
        s.a.a.d.l(logMsg, args);
    }
}

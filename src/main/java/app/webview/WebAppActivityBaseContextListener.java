package app.webview;

import android.content.Context;

/**
 * Calls the overridable injectIfNeeded() once the activity's context exists.
 */
public class WebAppActivityBaseContextListener implements h.a.e.b_2 {
    public final WebAppActivityBase owner;
    public WebAppActivityBaseContextListener(WebAppActivityBase owner) { this.owner = owner; }

    @Override public void a(Context context) {
        owner.injectIfNeeded();
    }
}

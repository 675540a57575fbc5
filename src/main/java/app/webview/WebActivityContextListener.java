package app.webview;

import ai.rendaro.apps.xootopia.view.web.WebActivity;

import android.content.Context;

/**
 * Injects WebActivity when its context becomes available. The flag is set first, so a repeated
 * callback does nothing.
 */
public class WebActivityContextListener implements h.a.e.b_2 {
    public final WebActivityBase owner;
    public WebActivityContextListener(WebActivityBase owner) { this.owner = owner; }

    @Override public void a(Context context) {
        WebActivityBase owner = this.owner;
        // Injects the activity only once.
        if (!owner.injected) {
            owner.injected = true;
            ((WebActivityInjector) owner.d()).injectActivity((WebActivity) owner);
        }
    }
}

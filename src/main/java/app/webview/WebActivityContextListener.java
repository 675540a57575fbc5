/*
 * When the activity's context becomes available, casts the owner's generated component to
 * WebActivityInjector and injects the owner as a WebActivity, once per instance.
 */
package app.webview;

import ai.rendaro.apps.xootopia.view.web.WebActivity;

import android.content.Context;

public class WebActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final WebActivityBase owner;
    public WebActivityContextListener(WebActivityBase owner) { this.owner = owner; }

    @Override public void onContextAvailable(Context context) {
        WebActivityBase owner = this.owner;
        // Injects the activity only once.
        if (!owner.injected) {
            // The flag is raised before the injection call, so any later callback skips injection
            // even if this one throws.
            owner.injected = true;
            ((WebActivityInjector) owner.generatedComponent()).injectActivity((WebActivity) owner);
        }
    }
}

/*
 * Passes the owner's context-available callback to its injectIfNeeded, so whatever override the
 * owner has is the one that runs.
 */
package app.webview;

import android.content.Context;

public class WebAppActivityBaseContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final WebAppActivityBase owner;
    public WebAppActivityBaseContextListener(WebAppActivityBase owner) { this.owner = owner; }

    @Override public void onContextAvailable(Context context) {
        owner.injectIfNeeded();
    }
}

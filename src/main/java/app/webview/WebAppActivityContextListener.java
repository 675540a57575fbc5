/*
 * Passes the context-available callback of an NfcWebAppActivityBase to its injectIfNeeded, which
 * performs the NFC activity's injection.
 */
package app.webview;

import android.content.Context;

public class WebAppActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final NfcWebAppActivityBase owner;
    public WebAppActivityContextListener(NfcWebAppActivityBase owner) { this.owner = owner; }

    @Override public void onContextAvailable(Context context) {
        owner.injectIfNeeded();
    }
}

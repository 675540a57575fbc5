/*
 * Extends WebAppActivity with its own injection step: the instance is cast to NFCWebAppActivity
 * and injected through NfcWebAppInjector. Its own flag, injected2, limits this to a single run.
 */
package app.webview;

import ai.rendaro.apps.xootopia.view.web.NFCWebAppActivity;
import ai.rendaro.apps.xootopia.view.web.WebAppActivity;

public abstract class NfcWebAppActivityBase extends WebAppActivity {

    public boolean injected2 = false;

    @Override
    public void injectIfNeeded() {
        // This uses injected2, not a flag from a parent class, so only this override's own run
        // counts here.
        if (!injected2) {
            injected2 = true;
            ((NfcWebAppInjector) generatedComponent()).injectActivity((NFCWebAppActivity) this);
        }
    }

    public NfcWebAppActivityBase() {
        super();
      // The listener calls injectIfNeeded on this instance, so this override runs when the context
      // becomes available.
      addOnContextAvailableListener(
          new WebAppActivityContextListener(this));
    }


}

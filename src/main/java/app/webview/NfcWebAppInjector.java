package app.webview;

import ai.rendaro.apps.xootopia.view.web.NFCWebAppActivity;

/**
 * The object returned by generatedComponent() is cast to this to inject NFCWebAppActivity once.
 */
public interface NfcWebAppInjector {

   void injectActivity(
           NFCWebAppActivity activity);

}

package app.webview;

import ai.rendaro.apps.xootopia.view.web.WebAppActivity;

/**
 * The object returned by generatedComponent() is cast to this to inject WebAppActivity once.
 */
public interface WebAppActivityInjector {

   void injectActivity(
           WebAppActivity activity);

}

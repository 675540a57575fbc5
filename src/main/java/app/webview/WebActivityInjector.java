package app.webview;

import ai.rendaro.apps.xootopia.view.web.WebActivity;

/**
 * The object returned by generatedComponent() is cast to this to inject WebActivity once.
 */
public interface WebActivityInjector {

   void injectActivity(
           WebActivity activity);

}

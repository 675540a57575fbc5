/*
 * Injection contract that AutoRefreshLocaleWebViewBase casts its generated view component to.
 */
package app.sheet.webview;

import ai.rendaro.apps.xootopia.view.widget.webview.AutoRefreshLocaleWebView;

public interface AutoRefreshWebViewComponent {

  void injectWebView(AutoRefreshLocaleWebView webView);
}

/*
 * Acts as the view-scoped component whose one injection target is AutoRefreshLocaleWebView; the
 * interface method forwards to an abstract injection method that a concrete subclass implements.
 */
package app.di;

import app.sheet.webview.AutoRefreshWebViewComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ProviderComponent implements
        AutoRefreshWebViewComponent,
        dagger.hilt.android.components.ViewComponent,
        GeneratedComponent
{
    public abstract void injectAutoRefreshLocaleWebView(ai.rendaro.apps.xootopia.view.widget.webview.AutoRefreshLocaleWebView view);

    // AutoRefreshWebViewComponent's name for the same injection.
    @Override
    public void injectWebView(ai.rendaro.apps.xootopia.view.widget.webview.AutoRefreshLocaleWebView view) { injectAutoRefreshLocaleWebView(view); }
}

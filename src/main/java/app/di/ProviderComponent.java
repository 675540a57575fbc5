package app.di;

import app.sheet.webview.AutoRefreshWebViewComponent;

import j.a.b.a;

/**
 * Exposes AutoRefreshWebViewComponent and declares no members of its own.
 */
public abstract class ProviderComponent implements
        AutoRefreshWebViewComponent,
        a
{


}

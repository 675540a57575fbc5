package app.di;

import app.sheet.webview.AutoRefreshWebViewComponent;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Exposes AutoRefreshWebViewComponent and declares no members of its own.
 */
public abstract class ProviderComponent implements
        AutoRefreshWebViewComponent,
        dagger.hilt.android.components.ViewComponent,
        GeneratedComponent
{


}

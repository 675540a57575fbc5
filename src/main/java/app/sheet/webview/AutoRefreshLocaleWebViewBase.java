/*
 * Injects AutoRefreshLocaleWebView from inside its own constructors. Each constructor calls
 * injectIfNeeded right after the WebView superclass is built. That call casts the lazily created
 * view component to AutoRefreshWebViewComponent and injects once, guarded by the injected flag.
 * The cast requires the concrete view to be an AutoRefreshLocaleWebView.
 */
package app.sheet.webview;

import ai.rendaro.apps.xootopia.view.widget.webview.AutoRefreshLocaleWebView;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AutoRefreshLocaleWebViewBase extends WebView
        implements GeneratedComponentManager {

        public ViewComponentManager componentManager;

        public boolean injected;

        public AutoRefreshLocaleWebViewBase(Context context, AttributeSet attrs) {
            super(context, attrs);
            injectIfNeeded();
        }

        public void injectIfNeeded() {
            if (!injected) {
                injected = true;
                ((AutoRefreshWebViewComponent) generatedComponent())
                    .injectWebView((AutoRefreshLocaleWebView) this);
            }
        }

        @Override
        public final Object generatedComponent() {
            // Created without locking on the first call, which the constructor's injectIfNeeded
            // triggers.
            if (componentManager == null) {
                componentManager = new ViewComponentManager(this, false);
            }
            return componentManager.generatedComponent();
        }

        /**
         * The four-argument WebView constructor exists only from API 21, hence the annotation.
         */
        @TargetApi(21)
        public AutoRefreshLocaleWebViewBase(Context context, AttributeSet attrs, int defStyleAttr,
                                            int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            injectIfNeeded();
        }
}

/*
 * Inflates the webview layout, a LinearLayout wrapping an AutoRefreshLocaleWebView, and throws
 * with the missing view's resource name if the web view is absent. The one-argument inflate
 * delegates with no parent and no attaching.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import ai.rendaro.apps.xootopia.view.widget.webview.AutoRefreshLocaleWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class WebViewBinding {
    public final LinearLayout root;
    public final AutoRefreshLocaleWebView webView;

    public WebViewBinding(LinearLayout wrapper, AutoRefreshLocaleWebView webView2) {
        this.root = wrapper;
        this.webView = webView2;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_webview, parent, false);
        // Attaching happens before the web view lookup, so a missing web view throws after the
        // root was already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.webview;
        AutoRefreshLocaleWebView webView = (AutoRefreshLocaleWebView) root.findViewById(id);
        if (webView == null) {
            String valueOf = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
        }
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new WebViewBinding((LinearLayout) root, webView);
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        // With no parent, attachToParent must be false, since attaching calls addView on the
        // parent.
        return inflate(inflater, null, false);
    }
}

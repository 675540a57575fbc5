/*
 * Pads the loading controller's container by the left, top and right system window insets, leaving
 * the bottom at zero, and passes the insets on unconsumed.
 */
package app.evberen.web;

import android.view.View;
import android.view.WindowInsets;

import app.sheet.webview.LayerManager;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingInsetsListener implements View.OnApplyWindowInsetsListener {

        public final EvbeRenWebFragment host;

        public LoadingInsetsListener(EvbeRenWebFragment host) {
                this.host = host;
        }

        @Override
        public final WindowInsets onApplyWindowInsets(View p1, WindowInsets p2) {
                EvbeRenWebFragment this$0 = this.host;
                int i = EvbeRenWebFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LayerManager layerManager = this$0.loadingController;
                // If loadingController is still null when insets arrive, this throws
                // UninitializedPropertyAccessException naming the property.
                if (layerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingController");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(p2, "insets");
                Intrinsics.checkNotNullParameter(p2, "insets");
                // Bottom padding is forced to 0 whatever the bottom inset, so insets of 0/63/0/126
                // give padding 0/63/0/0.
                layerManager.getContainer().setPadding(p2.getSystemWindowInsetLeft(), p2.getSystemWindowInsetTop(), p2.getSystemWindowInsetRight(), 0);
                return p2;
        }
}

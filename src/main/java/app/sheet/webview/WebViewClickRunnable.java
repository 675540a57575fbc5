/*
 * Runnable that calls performClick on its NestedScrollWebView, so the view's click handling runs
 * as if tapped; a null owner makes the Intrinsics check throw first.
 */
package app.sheet.webview;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewClickRunnable implements Runnable {
    public WebViewClickRunnable(NestedScrollWebView owner) {
        super();
        this.owner = owner;
    }

    public final NestedScrollWebView owner;

    @Override
    public final void run() {
        NestedScrollWebView this$00 = this.owner;
        Intrinsics.checkNotNullParameter(this$00, "this$0");
        this$00.performClick();

    }
}

package app.webview;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentWebAppBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the web app fragment's toolbar clear of the system bar by copying the top system window
 * inset into the toolbar's top margin each time insets are dispatched. The insets are returned as
 * received, so they are not consumed here.
 */
public final class ToolbarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WebAppFragment host;


    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WebAppFragment this$0 = host;
        int i = WebAppFragment.initialCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentWebAppBinding binding = this$0.binding;
        // A null binding means the fragment's view is not set up yet, and the helper throws an
        // uninitialized-property exception.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout controls = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(controls, "binding.toolbar");
        // Example: a status bar inset of 63 px sets a toolbar top margin of 63 px.
        int paddingTop = insets.getSystemWindowInsetTop();
        Intrinsics.checkNotNullParameter(controls, "<this>");
        ViewGroup.LayoutParams layoutParams = controls.getLayoutParams();
        // Only margin-capable layout params can take the inset. Other types leave the margin
        // unchanged, though a layout is still requested.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null){
                marginLayoutParams.topMargin = paddingTop;
            }
        }
        // Requesting layout makes the changed margin apply on the next layout pass.
        controls.requestLayout();
        return insets;
    }

    public ToolbarInsetsListener(WebAppFragment webAppFragment) {
        this.host = webAppFragment;
    }
}

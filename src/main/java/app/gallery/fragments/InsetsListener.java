/*
 * Pads the navigation bar's top by the system window top inset each time insets are applied, and
 * passes the insets on unconsumed.
 */
package app.gallery.fragments;

import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.AppExtensionsKt;
import app.ui.binding.ListBinding;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final ListBinding binding;

    public InsetsListener(ListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View itemView, WindowInsets insets) {
        ListBinding binder = this.binding;
        // A zero top inset leaves any padding set by an earlier pass in place rather than
        // resetting it.
        if (insets.getSystemWindowInsetTop() > 0) {
            ConstraintLayout layout = binder.navigationBar;
            AppExtensionsKt.setPaddingTop(layout, insets.getSystemWindowInsetTop());
        }
        return insets;
    }
}

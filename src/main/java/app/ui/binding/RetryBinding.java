/*
 * Inflates the error-retry layout, checks that its retry button and icon exist, and throws with
 * the missing view's resource name otherwise.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RetryBinding {
    public final AppCompatButton retryButton;
    public final AppCompatButton btnRetry;
    public final ConstraintLayout rootView;

    /**
     * retryButton and btnRetry hold the same button; errorFrame and icon are checked by inflate
     * but not stored.
     */
    public RetryBinding(ConstraintLayout rootView2, AppCompatButton button, ConstraintLayout errorFrame, AppCompatImageView icon) {
        this.rootView = rootView2;
        this.retryButton = button;
        this.btnRetry = button;
    }

    public static RetryBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_error_retry, null, false);
        // missingId starts at btn_retry and moves to img_icon only once the button is found, so
        // the exception names the first absent view; with both missing it reports btn_retry.
        int missingId = R.id.btn_retry;
        AppCompatButton button = (AppCompatButton) root.findViewById(R.id.btn_retry);
        if (button != null) {
            // The root, cast to ConstraintLayout, is passed for both the root and errorFrame
            // parameters.
            ConstraintLayout errorFrame = (ConstraintLayout) root;
            AppCompatImageView icon = (AppCompatImageView) root.findViewById(R.id.img_icon);
            if (icon != null) {
                return new RetryBinding(errorFrame, button, errorFrame, icon);
            }
            missingId = R.id.img_icon;
        }
        // getResourceName gives the full package:id/entry form, for example ending in
        // id/btn_retry.
        String valueOf = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}

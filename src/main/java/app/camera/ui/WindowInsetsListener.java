/*
 * Insets listener that hands the top system window inset to applyTopInset for the
 * CameraControlFragment's button panel, reading the fragment's binding at call time.
 */
package app.camera.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.AppExtensionsKt;
import app.ui.binding.CameraControlBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final CameraControlFragment owner;

    public WindowInsetsListener(CameraControlFragment cameraControlFragment) {
        this.owner = cameraControlFragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        CameraControlFragment owner = this.owner;
        CameraControlBinding binding = owner.binding;
        if (binding == null) {
            // Insets that arrive before the binding is set throw
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout buttonPanel = binding.buttonPanel;
        AppExtensionsKt.applyTopInset(buttonPanel, windowInsets.getSystemWindowInsetTop());
        // The insets are returned unchanged, so the same values continue on to the view's
        // children.
        return windowInsets;
    }
}

/*
 * Runnable that hides the CameraControlFragment's flash overlay by setting it GONE;
 * RecordButtonClickListener runs it as the flash animation's end action.
 */
package app.camera.ui;

import android.view.View;

import app.ui.binding.CameraControlBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HidePanelRunnable implements Runnable {
    public final CameraControlFragment owner;

    public HidePanelRunnable(CameraControlFragment cameraControlFragment) {
        this.owner = cameraControlFragment;
    }

    @Override
    public final void run() {
        CameraControlFragment owner = this.owner;
        CameraControlBinding binding = owner.binding;
        if (binding == null) {
            // Running before the fragment's binding is set throws
            // UninitializedPropertyAccessException; the throw null that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.flashOverlay.setVisibility(View.GONE);
    }
}

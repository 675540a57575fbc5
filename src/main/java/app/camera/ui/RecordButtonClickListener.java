/*
 * Click handler for the record button that acts on the ordinal of the current record button state.
 * Ordinals 1 and 2 take a photo with a short flash and return to NORMAL, ordinal 3 switches to
 * RECORDING, ordinal 4 stops the countdown and returns to NORMAL, and any other ordinal does
 * nothing. It works on CameraControlFragment's pressJob, countDownTimer and binding, and
 * CameraTouchListener also sets pressJob.
 */
package app.camera.ui;

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel;

import android.os.CountDownTimer;
import android.view.View;

import app.camera.templatematching.CaptureCallbacks;
import app.ui.binding.CameraControlBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class RecordButtonClickListener implements View.OnClickListener {
    public final CameraControlFragment owner;

    public RecordButtonClickListener(CameraControlFragment cameraControlFragment) {
        this.owner = cameraControlFragment;
    }

    @Override
    public final void onClick(View view) {
        CameraControlFragment owner = this.owner;
        CameraUIViewModel.ButtonState normal = CameraUIViewModel.ButtonState.NORMAL;
        int ordinal = owner.getViewModel().recordButtonState.getValue().ordinal();
        if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    // Cancelling the timer first stops further CountDownTimer callbacks before the
                    // countdown view is hidden and the state goes back to NORMAL.
                    CountDownTimer countDownTimer = owner.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    owner.countDownTimer = null;
                    owner.hideCountdown();
                    owner.getViewModel().setRecordButtonState(normal);
                }
            } else {
                owner.getViewModel().setRecordButtonState(CameraUIViewModel.ButtonState.RECORDING);
            }
        } else {
            // The press coroutine started on ACTION_DOWN is cancelled and dropped before the
            // picture is taken.
            Job pressJob = owner.pressJob;
            if (pressJob != null) {
                pressJob.cancel(null);
            }
            owner.pressJob = null;
            // Show a short flash over the preview, hidden again when the animation ends.
            CameraControlBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.flashOverlay.setVisibility(View.VISIBLE);
            CameraControlBinding binding1 = owner.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Alpha is reset to 0 after the overlay is made visible, so each flash starts
            // transparent even though an earlier flash left alpha at 0.8.
            binding1.flashOverlay.setAlpha(0.0F);
            CameraControlBinding binding2 = owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Over 120 ms the cubic curve takes alpha from 0 to 0.8; at t = 0.5 the eased fraction
            // is 0.125, so alpha is 0.1. The animator starts on its own, and HidePanelRunnable
            // sets the overlay GONE at the end.
            binding2.flashOverlay.animate().setDuration(120L).setInterpolator(CubicInterpolator.INSTANCE).alpha(0.8F)
                    .withEndAction(new HidePanelRunnable(owner));
            // With null captureCallbacks no picture is taken, but the state still returns to
            // NORMAL and resetCapture still runs.
            CaptureCallbacks captureCallbacks = owner.getViewModel().captureCallbacks;
            if (captureCallbacks != null) {
                captureCallbacks.takePicture();
            }
            owner.getViewModel().setRecordButtonState(normal);
            owner.getViewModel().resetCapture();
        }
    }
}

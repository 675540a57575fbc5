/*
 * Touch handler for the record button, driving the view model's record button state and the
 * fragment's pressJob, which RecordButtonClickListener also cancels and clears. ACTION_DOWN in
 * NORMAL with capture not busy sets PRESSED and starts RecordButtonPressCoroutine, while an
 * ACTION_MOVE that leaves the view's measured bounds resets or advances the state by its ordinal.
 */
package app.camera.ui;

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.camera.templatematching.CaptureCallbacks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CameraTouchListener implements View.OnTouchListener {
    public final CameraControlFragment owner;

    public CameraTouchListener(CameraControlFragment cameraControlFragment) {
        this.owner = cameraControlFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CameraControlFragment owner = this.owner;
        CameraUIViewModel.ButtonState normal = CameraUIViewModel.ButtonState.NORMAL;
        int action = motionEvent.getAction();
        // All actions but ACTION_DOWN and ACTION_MOVE fall through and change nothing.
        if (action != MotionEvent.ACTION_DOWN) {
            // Finger moved outside the bounds of the button.
            if (action == MotionEvent.ACTION_MOVE && (motionEvent.getX() < 0.0F || motionEvent.getY() < 0.0F || motionEvent.getX() > view.getMeasuredWidth()
                    || motionEvent.getY() > view.getMeasuredHeight())) {
                // The bounds test is strict: with a measured width of 200, x = -1 or x = 201 is
                // outside but x = 200 is not. Ordinals 1 and 2 drop the press and reset to NORMAL,
                // ordinal 3 becomes RECORDING, and any other ordinal is left unchanged.
                int ordinal = owner.getViewModel().recordButtonState.getValue().ordinal();
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal == 3) {
                        owner.getViewModel().setRecordButtonState(CameraUIViewModel.ButtonState.RECORDING);
                    }
                } else {
                    Job pressJob = owner.pressJob;
                    if (pressJob != null) {
                        pressJob.cancel(null);
                    }
                    owner.pressJob = null;
                    owner.getViewModel().setRecordButtonState(normal);
                }
            }
        } else if (owner.getViewModel().recordButtonState.getValue() == normal) {
            // Finger pressed down while the button is idle.
            CaptureCallbacks captureCallbacks = owner.getViewModel().captureCallbacks;
            // Only a definite TRUE from isBusy blocks the press; null captureCallbacks give
            // areEqual(null, TRUE) = false, so the press still starts.
            if (!Intrinsics.areEqual(captureCallbacks == null ? null : Boolean.valueOf(captureCallbacks.isBusy()), Boolean.TRUE)) {
                owner.getViewModel().setRecordButtonState(CameraUIViewModel.ButtonState.PRESSED);
                Job pressJob = owner.pressJob;
                if (pressJob != null) {
                    pressJob.cancel(null);
                }
                // The earlier job is cancelled just above, so one press coroutine is tracked at a
                // time; lifecycleScope also cancels it when the fragment is destroyed.
                owner.pressJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RecordButtonPressCoroutine(owner, null));
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // click detection, still runs.
        return false;
    }
}

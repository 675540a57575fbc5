package app.camera.ui;

import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity;
import android.content.Context;

public class CameraActivityInjector implements h.a.e.b_2 {
    public final HiltActivityBase activity;

    public CameraActivityInjector(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    // Injects the activity once its context becomes available
    @Override
    public void a(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        // The injected flag makes repeat calls do nothing, so injection runs once. The activity
        // must be a CameraActivity or the cast fails.
        if (!hiltActivityBase.injected) {
            hiltActivityBase.injected = true;
            ((CameraActivityCallback) hiltActivityBase.d()).onCameraActivity((CameraActivity) this.activity);
        }
    }
}

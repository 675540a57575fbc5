/*
 * Context-available listener that injects a HiltActivityBase exactly once by casting its generated
 * component to CameraActivityCallback and passing the activity as a CameraActivity.
 */
package app.camera.ui;

import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CameraActivityInjector implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public CameraActivityInjector(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    // Injects the activity once its context becomes available
    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        // The flag lives on the activity, so repeated context callbacks inject only once; the cast
        // throws unless the activity is a CameraActivity.
        if (!hiltActivityBase.injected) {
            hiltActivityBase.injected = true;
            ((CameraActivityCallback) hiltActivityBase.generatedComponent()).onCameraActivity((CameraActivity) this.activity);
        }
    }
}

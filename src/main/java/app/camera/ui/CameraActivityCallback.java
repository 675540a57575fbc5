/*
 * Callback contract receiving a CameraActivity instance through its single method.
 */
package app.camera.ui;

import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity;

public interface CameraActivityCallback {
    public void onCameraActivity(final CameraActivity cameraActivity);
}

/*
 * Single-method callback handing a CameraControlFragment to its implementer.
 */
package app.camera.ui;

public interface StickerCallback {
    void onStickerReady(CameraControlFragment cameraControlFragment);
}

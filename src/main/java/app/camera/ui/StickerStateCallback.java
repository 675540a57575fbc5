/*
 * Single-method callback handing a StickerSelectionFragment to its implementer.
 */
package app.camera.ui;

public interface StickerStateCallback {
    void onStateChanged(StickerSelectionFragment stickerSelectionFragment);
}

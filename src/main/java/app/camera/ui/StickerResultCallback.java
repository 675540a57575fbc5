/*
 * Single-method callback handing a GuideFragment to its implementer.
 */
package app.camera.ui;

public interface StickerResultCallback {
    void onResult(GuideFragment guideFragment);
}

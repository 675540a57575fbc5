/*
 * Single-method callback handing an EffectSelectionFragment to its implementer.
 */
package app.camera.ui;

public interface StickerLoadCallback {
    void onStickerLoaded(EffectSelectionFragment effectSelectionFragment);
}

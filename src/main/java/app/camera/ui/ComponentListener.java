/*
 * Callback contract delivering a StickerCollectionFragment to an implementer through
 * onComponentEvent.
 */
package app.camera.ui;

public interface ComponentListener {
    public void onComponentEvent(StickerCollectionFragment stickerCollectionFragment);
}

/*
 * Single-method callback handing a StickerDownloadProgressDialog to its implementer.
 */
package app.camera.ui;

public interface StickerSelectionCallback {
    void onStickerSelected(StickerDownloadProgressDialog stickerDownloadProgressDialog);
}

package app.camera.ui;

/**
 * Keeps only the StickerSelectionFragment and declares no methods of its own.
 */
public final class ShareResultListener implements i.h.a.c.z.e.b_2 {
    public final StickerSelectionFragment fragment;

    public ShareResultListener(StickerSelectionFragment stickerSelectionFragment) {
        this.fragment = stickerSelectionFragment;
    }
}

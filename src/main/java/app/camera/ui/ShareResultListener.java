package app.camera.ui;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Keeps only the StickerSelectionFragment and declares no methods of its own.
 */
public final class ShareResultListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final StickerSelectionFragment fragment;

    public ShareResultListener(StickerSelectionFragment stickerSelectionFragment) {
        this.fragment = stickerSelectionFragment;
    }
}

/*
 * Tab configuration strategy for a TabLayoutMediator, giving each tab position its text.
 */
package app.camera.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names each sticker tab from the StickerSelectionFragment's tab titles.
 */
public final class ShareResultListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final StickerSelectionFragment fragment;

    public ShareResultListener(StickerSelectionFragment stickerSelectionFragment) {
        this.fragment = stickerSelectionFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes the array directly, so tabs must hold at least as many titles as there
        // are pages, or ArrayIndexOutOfBoundsException is thrown.
        tab.setText(fragment.tabs[position]);
    }
}

/*
 * Inflates fragment_sticker_selection with no parent and holds its LinearLayout root, frame,
 * ViewPager2, TabLayout and go-home view, with the pager and tabs each under two names.
 */
package ai.rendaro.apps.xootopia.databinding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentStickerSelectionBinding {
    public final FrameLayout frame;
    public final ViewPager2 pager;
    public final LinearLayout root;
    public final TabLayout tabs;
    public final ViewPager2 stickerPages;
    public final TabLayout stickerTabs;
    /**
     * Typed as View, so a view of any kind with the btn_go_home id fits.
     */
    public final View btnGoHome;

    /**
     * The divider is not held; arguments must come in the declared order.
     */
    public FragmentStickerSelectionBinding(LinearLayout root, FrameLayout frame, ViewPager2 pager, TabLayout tabs, View divider, View btnGoHome) {
        this.root = root;
        this.frame = frame;
        this.pager = pager;
        this.tabs = tabs;
        // stickerPages and stickerTabs are the same objects as pager and tabs, so setting an
        // adapter or listener through either name affects the one view.
        this.stickerPages = pager;
        this.stickerTabs = tabs;
        this.btnGoHome = btnGoHome;
    }

    public static FragmentStickerSelectionBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_sticker_selection, null, false);
        // By argument position, sticker_pages fills pager and sticker_tabs fills tabs.
        return new FragmentStickerSelectionBinding(root, root.findViewById(R.id.frame), root.findViewById(R.id.sticker_pages),
                root.findViewById(R.id.sticker_tabs), root.findViewById(R.id.divider), root.findViewById(R.id.btn_go_home));
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final FrameLayout frame;
    public final ViewPager2 pager;
    public final LinearLayout root;
    public final TabLayout tabs;

    /**
     * Only root, frame, pager and tabs are held; arguments must come in the declared order.
     */
    public TabPagerBinding(LinearLayout root, FrameLayout frame, ViewPager2 pager, TabLayout tabs, View divider) {
        this.root = root;
        this.frame = frame;
        this.pager = pager;
        this.tabs = tabs;
    }
}

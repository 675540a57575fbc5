/*
 * Stores a pager and page index so a page change can be deferred, for example posted to the pager
 * and applied when run.
 */
package app.gallery.fragments;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerSetItemRunnable implements Runnable {
    public final ViewPager viewPager;
    public final int item;

    public ViewPagerSetItemRunnable(ViewPager viewPager, int item) {
        this.viewPager = viewPager;
        this.item = item;
    }

    @Override
    public final void run() {
        this.viewPager.setCurrentItem(this.item);
    }
}

package app.gallery.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PageSwitchClickListener implements View.OnClickListener {
    public final GalleryImagePagerFragment owner;

    public PageSwitchClickListener(GalleryImagePagerFragment pagerFragment) {
        this.owner = pagerFragment;
    }

    @Override
    public final void onClick(View itemView) {
        GalleryImagePagerFragment view = owner;
        // Undoes the latest deletion and returns to that item's page; setCurrentItem runs later, when
        // the pager handles the posted runnable.
        int position = view.getViewModel().popLastSelection();
        ViewPager mainPager = view.binding.pager;
        mainPager.post(new ViewPagerSetItemRunnable(mainPager, position));
    }
}

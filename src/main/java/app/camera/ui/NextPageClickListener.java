/*
 * Click handler for a paged guide dialog: it compares the ViewPager2's current item with the last
 * index of the pages array and either dismisses the GuideDialog or moves one page forward. The
 * pages array serves only as a page count.
 */
package app.camera.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import ai.rendaro.apps.xootopia.databinding.DialogGuideMultiStickersBinding;

public final class NextPageClickListener implements View.OnClickListener {
    public final DialogGuideMultiStickersBinding binding;
    public final Fragment[] pages;
    public final GuideDialog owner;

    public NextPageClickListener(DialogGuideMultiStickersBinding pagerIndicatorBinding, Fragment[] fragmentArr, GuideDialog guideDialog) {
        this.binding = pagerIndicatorBinding;
        this.pages = fragmentArr;
        this.owner = guideDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogGuideMultiStickersBinding binding = this.binding;
        Fragment[] pages = this.pages;
        DialogFragment owner = this.owner;
        // On the last page close the dialog, otherwise go to the next page.
        if (binding.viewPager.getCurrentItem() == pages.length - 1) {
            // With three pages, a click while on item 2, the index 3 - 1, dismisses; on item 0 or
            // 1 it advances instead.
            owner.dismiss();
        } else {
            ViewPager2 viewPager = binding.viewPager;
            // The one-argument setCurrentItem scrolls smoothly to the next page.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}

/*
 * Click handler that forwards a back press to the activity hosting the image pager fragment.
 */
package app.gallery.fragments;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class BackPressClickListener implements View.OnClickListener {
    public final GalleryImagePagerFragment owner;

    public BackPressClickListener(GalleryImagePagerFragment pagerFragment) {
        this.owner = pagerFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment item = owner;
        ComponentActivity itemView = item.getActivity();
        // A detached fragment has no activity, and the null check turns a late click into a no-op.
        if (itemView != null) {
            itemView.onBackPressed();
        }
    }
}

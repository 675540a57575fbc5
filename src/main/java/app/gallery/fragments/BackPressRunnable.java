/*
 * Runnable that performs a back press on the image pager fragment's activity whenever it is run.
 */
package app.gallery.fragments;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class BackPressRunnable implements Runnable {
    public final GalleryImagePagerFragment owner;

    public BackPressRunnable(GalleryImagePagerFragment pagerFragment) {
        this.owner = pagerFragment;
    }

    @Override
    public final void run() {
        Fragment fragment = owner;
        ComponentActivity activity = fragment.getActivity();
        // The fragment may be detached by the time this runs, and a null activity skips the back
        // press.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}

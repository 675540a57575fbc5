/*
 * Toggles the activity window between two fixed system UI flag sets on each click, choosing the
 * set by the flag bit the current decor view shows.
 */
package app.gallery.fragments;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

public final class FullscreenToggleListener implements View.OnClickListener {
    public final GalleryItemFragment fragment;

    public FullscreenToggleListener(GalleryItemFragment galleryItemFragment) {
        this.fragment = galleryItemFragment;
    }

    @Override
    public final void onClick(View object) {
        Fragment window = fragment;
        // requireActivity throws when the fragment is detached, unlike the null checks in the back
        // handlers.
        Window window2 = window.requireActivity().getWindow();
        // Bit 4 is SYSTEM_UI_FLAG_FULLSCREEN: when set, bring the system bars back, else hide them.
        int systemUiVisibility = window2.getDecorView().getSystemUiVisibility() & 4;
        // The mask leaves either 4 or 0, so a positive value means the flag was set.
        if (systemUiVisibility > 0) {
            window2.getDecorView().setSystemUiVisibility(1792);
        } else {
            window2.getDecorView().setSystemUiVisibility(3847);
        }
    }
}

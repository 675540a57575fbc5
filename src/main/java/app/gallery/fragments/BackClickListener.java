/*
 * Click handler that sends a back press to the activity hosting the list fragment.
 */
package app.gallery.fragments;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class BackClickListener implements View.OnClickListener {
    public final GalleryListFragment owner;

    public BackClickListener(GalleryListFragment listFragment) {
        this.owner = listFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = owner;
        ComponentActivity activity = fragment.getActivity();
        // getActivity is null when the fragment is not attached, so a click then is ignored
        // instead of failing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}

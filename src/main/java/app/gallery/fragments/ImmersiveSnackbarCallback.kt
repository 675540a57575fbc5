/*
 * When a snackbar is dismissed for any reason, puts the activity's decor view back into the stable
 * fullscreen layout flags that SystemUiVisibilityListener also applies.
 */
package app.gallery.fragments

import android.view.View
import com.google.android.material.snackbar.Snackbar

class ImmersiveSnackbarCallback(private val host: GalleryImagePagerFragment) :
    Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
        // Nothing happens if the fragment is no longer attached to an activity.
        host.activity?.let {
            it.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }
}

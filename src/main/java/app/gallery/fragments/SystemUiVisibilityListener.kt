/*
 * Keeps the pager's toolbar and header in step with the system bars, choosing the branch from the
 * decor view's current flags. When fullscreen is set, the toolbar slides up by its height and the
 * header slides down by its height plus bottom margin. Otherwise the layout flags are reapplied
 * and both slide back to zero offset.
 */
package app.gallery.fragments

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

class SystemUiVisibilityListener(private val fragment: GalleryImagePagerFragment) :
    View.OnSystemUiVisibilityChangeListener {

    override fun onSystemUiVisibilityChange(visibility: Int) {
        val window = fragment.requireActivity().window
        // Masking with SYSTEM_UI_FLAG_FULLSCREEN leaves either 0 or that flag's bit, so the test
        // holds only while the status bar is hidden.
        when (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN > 0) {
            true -> {
                // System bars are hidden
                // Hide our UI
                with(fragment.binding) {
                    toolbar.animate().translationY(-toolbar.height.toFloat())
                        .setInterpolator(AccelerateInterpolator()).start()
                    (header.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                        header.animate()
                            .translationY(header.height.toFloat() + params.bottomMargin)
                            .setInterpolator(AccelerateInterpolator()).start()
                    }
                }
            }
            else -> {
                // Set new system bar flags
                // Show our UI
                fragment.requireActivity().window.decorView.apply {
                    // Only layout flags are set, with no hide flags, so the bars stay shown while
                    // content keeps its fullscreen layout.
                    systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
                with(fragment.binding) {
                    toolbar.animate().translationY(0f)
                        .setInterpolator(AccelerateInterpolator()).start()
                    header.animate().translationY(0f)
                        .setInterpolator(AccelerateInterpolator()).start()
                }
            }
        }
    }
}

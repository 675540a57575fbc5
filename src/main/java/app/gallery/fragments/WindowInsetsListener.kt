/*
 * Applies system window insets to the image pager's toolbar and header. A top inset makes the
 * toolbar taller and pads its content down by the same amount. A bottom or right inset widens the
 * matching margin of the header past its base icon margin.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

internal class WindowInsetsListener(
    private val fragment: GalleryImagePagerFragment
) : View.OnApplyWindowInsetsListener
{
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets
    {
        // With a 24px top inset, the toolbar becomes the app toolbar height plus 24px, and its top
        // padding is 24px. Its content area therefore keeps the normal toolbar height below the
        // status bar.
        if (insets.systemWindowInsetTop > 0)
        {
            fragment.binding.toolbar.layoutParams.height =
                fragment.resources.getDimensionPixelSize(R.dimen.app_toolbar_height) +
                insets.systemWindowInsetTop
            fragment.binding.toolbar.setPadding(
                0,
                insets.systemWindowInsetTop,
                0,
                0
            )
        }
        // An inset of zero leaves the value untouched, so a margin set by an earlier, larger inset
        // stays in place.
        if (insets.systemWindowInsetBottom > 0)
        {
            (fragment.binding.header.layoutParams as ViewGroup.MarginLayoutParams)
                .bottomMargin =
                fragment.resources.getDimensionPixelSize(R.dimen.photo_icon_margin) +
                        insets.systemWindowInsetBottom
        }
        // Only the right side is handled; left insets never change the header.
        if (insets.systemWindowInsetRight > 0)
        {
            (fragment.binding.header.layoutParams as ViewGroup.MarginLayoutParams)
                .rightMargin =
                fragment.resources.getDimensionPixelSize(R.dimen.photo_icon_margin) +
                        insets.systemWindowInsetRight
        }
        // The insets are returned unchanged, without consuming them.
        return insets
    }
}

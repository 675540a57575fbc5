package app.gallery.adapter

import androidx.fragment.app.Fragment
import app.gallery.fragments.FlickGestureListener
import app.media.MediaItem
import h.p.b.b0

class GalleryPagerAdapter(
    fragment: Fragment,
    var items: List<MediaItem>,
    val flickGestureListener: FlickGestureListener,
) : b0(
    fragment.childFragmentManager,
    1
) {
    /**
     * items is read on every call, so reassigning it changes the page count.
     */
    override fun getCount(): Int = items.count()

    override fun getItemPosition(`object`: Any): Int {
        // every page is reported as changed so pages are rebuilt on refresh
        return -2
    }
}

package app.gallery.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.gallery.fragments.GalleryItemFragment
import app.gallery.fragments.PhotoItemFragment
import app.media.MediaItem
import app.media.VideoMediaProvider
import me.saket.flick.FlickGestureListener
import androidx.fragment.app.FragmentStatePagerAdapter

class GalleryPagerAdapter(
    private val fragment: Fragment,
    var items: List<MediaItem>,
    val flickGestureListener: FlickGestureListener,
) : FragmentStatePagerAdapter(
    fragment.childFragmentManager,
    1
) {
    /**
     * items is read on every call, so reassigning it changes the page count.
     */
    override fun getCount(): Int = items.count()

    /**
     * A video page plays its video; any other item is a zoomable photo page.
     */
    override fun getItem(position: Int): Fragment =
        if (items[position].folder == VideoMediaProvider) GalleryItemFragment(items[position], flickGestureListener)
        else PhotoItemFragment(items[position], flickGestureListener)

    /**
     * Pages that the fragment manager re-created after rotation or process death hold no item, so
     * they are removed and the pager builds its pages again from the items.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        fragment.childFragmentManager.run { beginTransaction().apply { fragments.forEach(::remove) }.commitNowAllowingStateLoss() }
    }

    override fun getItemPosition(`object`: Any): Int {
        // every page is reported as changed so pages are rebuilt on refresh
        return -2
    }
}

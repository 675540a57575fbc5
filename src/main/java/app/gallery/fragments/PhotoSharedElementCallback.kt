/*
 * Supplies the shared-element view when leaving the image pager. It takes the page fragment for
 * the view model's current position from the pager adapter and records it as pendingFragment for
 * FragmentTransitionListener. It then maps the first transition name to the video or photo
 * flick-dismiss container, chosen by the item's type.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.gallery.fragments.FlickDismissLayoutCompat
import android.view.View
import androidx.fragment.app.Fragment
import app.media.ImageMedia as ImageItem
import app.media.VideoMediaProvider as VideoItem
import androidx.core.app.SharedElementCallback

class PhotoSharedElementCallback(private val host: GalleryImagePagerFragment) :
    SharedElementCallback() {

    override fun onMapSharedElements(
        names: List<String>,
        sharedElements: MutableMap<String, View>
    ) {
        val adapter = host.binding.pager.adapter
        val fragment = adapter?.let { adap ->
            if (adap.count > 0) {
                val position =
                    host.viewModel.currentPosition.coerceIn(0 until adap.count)
                adap.instantiateItem(host.binding.pager, position) as Fragment?
            } else {
                null
            }
        } ?: return
        val itemView = fragment.view
        // A page whose view is not created yet leaves both the map and pendingFragment unchanged.
        if (itemView != null) {
            host.pendingFragment = fragment
            sharedElements[names[0]] =
                when (host.viewModel.galleryItems.value[host.viewModel.currentPosition].type) {
                    VideoItem -> itemView.findViewById<FlickDismissLayoutCompat>(R.id.video_flick_container)
                    ImageItem -> itemView.findViewById<FlickDismissLayoutCompat>(R.id.photo_container)
                    else -> throw RuntimeException("Never reached")
                }
        }
    }
}

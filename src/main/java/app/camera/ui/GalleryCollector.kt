/*
 * Keeps the gallery button's image in step with the first item of each emitted media list. An
 * empty list restores the album icon, clears the foreground and resets lastItem; a new first item
 * is loaded as a circular Glide thumbnail.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import app.media.MediaItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.Date

class GalleryCollector(
    private val fragment: CameraControlFragment,
) : FlowCollector<List<MediaItem>> {
    override suspend fun emit(value: List<MediaItem>) {
        val it = value.firstOrNull()

        if (it == null) {
            Timber.d("No photo in gallery")
            fragment.binding.btnGallery.setImageDrawable(
                fragment.resources.getDrawable(
                    R.drawable.icon_album,
                    null,
                ),
            )
            fragment.binding.btnGallery.foreground = null
            fragment.lastItem = null
        } else {
            Timber.d("UpdateGalleryButton: ${it.title}")
            // A reload happens only when hasSameUri fails or lastItem is null, such as after an
            // empty list. lastItem is updated before the load starts.
            if (fragment.lastItem?.hasSameUri(it) != true) {
                fragment.lastItem = it
                val date = Date()
                // A 0.2-scale thumbnail shows while the full image loads, and DATA caches the
                // unmodified source on disk.
                Glide.with(fragment.requireContext().applicationContext)
                    .load(it.uri)
                    .thumbnail(0.2f)
                    .circleCrop()
                    .placeholder(fragment.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(
                        ThumbnailLoadListener(it, fragment, date),
                    )
                    .into(fragment.binding.btnGallery)
            }
        }
    }
}

/*
 * Glide listener for the camera screen's media thumbnail. On the first loaded resource, it stores
 * the drawable on the fragment. For items in the video folder it overlays a centred play icon; for
 * other items it clears the overlay. It also pops the button when the item is recent. Failures are
 * only logged. Both callbacks return false, so Glide still hands the result to its target.
 */
package app.camera.ui

import android.graphics.drawable.Drawable
import app.media.MediaItem
import app.media.VideoMediaProvider
import ai.rendaro.apps.xootopia.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Date
import timber.log.Timber

class ThumbnailLoadListener(
    private val item: MediaItem,
    private val holder: CameraControlFragment,
    private val requestedAt: Date
) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (isFirstResource) {
            holder.thumbnail = resource
            Timber.d("Load media thumbnail success:${item.title}")
            if (item.folder == VideoMediaProvider) {
                val context = holder.requireContext()
                holder.binding.thumbnailButton.foreground = context.getDrawable(R.drawable.icon_play)
                holder.binding.thumbnailButton.foregroundGravity = android.view.Gravity.CENTER
            } else {
                holder.binding.thumbnailButton.foreground = null
            }

            // Pop the button when the media was added shortly before the request
            if (item.dateAdded.toInstant().plusSeconds(2) > requestedAt.toInstant()) {
                // Recent means the item was added less than 2 s before the request time. For
                // example, an item added at 10 s and requested at 11 s gives 12 > 11, so the
                // button pops. Any view animation is cleared first, then the button starts at 1.2
                // scale and shrinks back to 1.
                holder.binding.thumbnailButton.clearAnimation()
                holder.binding.thumbnailButton.scaleX = 1.2f
                holder.binding.thumbnailButton.scaleY = 1.2f
                holder.binding.thumbnailButton.animate().scaleX(1f).scaleY(1f)
            }
        }
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        Timber.e("Load media thumbnail failed:${item.title}")
        return false
    }
}

/*
 * Supplies the shared-element view for a transition leaving the card list. It finds the holder at
 * the view model's current position and stores it as pendingHolder for CardTransitionListener. It
 * then maps the first transition name to that card's image or video view.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.gallery.adapter.ImageCardViewHolder
import app.gallery.adapter.VideoViewHolder
import androidx.core.app.SharedElementCallback

class CardSharedElementCallback(private val host: GalleryPhotoListFragment) :
    SharedElementCallback() {

    override fun onMapSharedElements(
        names: List<String>,
        sharedElements: MutableMap<String, View>
    ) {
        timber.log.Timber.v("map element exit")
        // If that adapter position has no bound holder, nothing is mapped and pendingHolder keeps
        // its previous value.
        val holder: ViewHolder = host.cardListView.findViewHolderForAdapterPosition(host.viewModel.currentPosition)
            ?: return
        host.pendingHolder = holder
        when (holder) {
            is ImageCardViewHolder -> {
                sharedElements[names[0]] =
                    holder.itemView.findViewById(R.id.image_card_image)
            }
            is VideoViewHolder -> {
                sharedElements[names[0]] =
                    holder.itemView.findViewById(R.id.video_card)
            }
        }
    }
}

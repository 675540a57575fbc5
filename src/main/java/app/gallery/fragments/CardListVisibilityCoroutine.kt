/*
 * Reports which gallery card is in view: after an optional delay it takes the first fully visible
 * position, or else the first partly visible one, and emits that card's bound item through the
 * view model's shareEvents.
 */
package app.gallery.fragments

import androidx.recyclerview.widget.RecyclerView
import app.gallery.adapter.GalleryViewHolder
import kotlinx.coroutines.delay
import timber.log.Timber

// Emits the item of the first fully visible card, falling back to the first visible one.
suspend fun GalleryListFragment.updateCardListVisibility(delayMillis: Long) {
    if (delayMillis > 0) {
        delay(delayMillis)
    }

    var currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
    if (currentPosition == RecyclerView.NO_POSITION) {
        currentPosition = linearLayoutManager.findFirstVisibleItemPosition()
    }
    // If both lookups return NO_POSITION, no holder is found and the null branch logs instead of
    // emitting.
    val holder = cardListView.findViewHolderForAdapterPosition(currentPosition) as GalleryViewHolder?

    if (holder != null) {
        viewModel.shareEvents.emit(holder.boundItem)
    } else {
        Timber.d("Gallery item view holder is null for position: $currentPosition")
    }
}

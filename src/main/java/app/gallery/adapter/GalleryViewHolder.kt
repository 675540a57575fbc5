package app.gallery.adapter

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaItem
import app.media.VideoMediaProvider
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class GalleryViewHolder(val galleryViewModel: GalleryViewModel, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var boundItem: MediaItem? = null

    // The names that the card holders and their click listeners use for the model and the item.
    @JvmField
    val viewModel = galleryViewModel
    val item get() = boundItem
    var bindJob: Job? = null

    /**
     * Read once at construction, so a later mode change is not seen by this holder.
     */
    val normalMode = galleryViewModel.mode == GalleryViewModel.Mode.NORMAL

    open fun bind(position: Int, item: MediaItem) {
        boundItem = item
        val previousJob = bindJob
        bindJob = galleryViewModel.viewModelScope.launch {
            // Cancels and awaits the job from the previous bind, before collecting
            // again.
            previousJob?.run {
                cancel()
                join()
            }

            // An item is highlighted only while it equals the shared item; a null event clears it.
            galleryViewModel.shareEvents.collect { selectedItem ->
                setSelectedState(selectedItem != null && selectedItem == boundItem)
            }
        }
    }

    abstract fun setSelectedState(selected: Boolean)

    /** Binds the card; a holder adds its own views to the common bind. */
    open fun bind2(position: Int, item: MediaItem) = bind(position, item)

    /** The card's delete button: the item goes, with an undo snackbar on the card. */
    fun onCardClick(view: View) = showDeletedSnackbar(view)

    fun showDeletedSnackbar(view: View) {
        val currentList = galleryViewModel.galleryItems.value
        // indexOf gives -1 when boundItem is no longer in the list.
        val position = currentList.indexOf(boundItem)
        val selectItem = galleryViewModel.selectItem(position)
        Snackbar.make(
            view,
            view.resources.getText(
                if (selectItem.folder == VideoMediaProvider) R.string.dialog_video_deleted
                else R.string.dialog_image_deleted
            ),
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.undo, GalleryItemClickListener(this, position))
            .show()
    }
}

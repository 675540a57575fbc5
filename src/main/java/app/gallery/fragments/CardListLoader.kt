package app.gallery.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect

class CardListLoader(private val fragment: GalleryListFragment) {

    class CardListCollector(private val fragment: GalleryListFragment) :
        suspend (List<app.media.MediaItem>) -> Unit {

        override suspend fun invoke(value: List<app.media.MediaItem>) {
            fragment.galleryAdapter.submitList(value)
            // Each new list reaches the adapter first, then a visibility pass starts with 100,
            // unlike 0 after scrolling stops.
            fragment.lifecycleScope
                .launchWhenStarted { fragment.updateCardListVisibility(100L) }
        }
    }

    suspend operator fun invoke() {
        fragment.viewModel.galleryItems.collect(CardListCollector(fragment))
    }
}

/*
 * Pushes every list emitted by the view model's galleryItems flow into the gallery adapter, then
 * launches a CardListVisibilityCoroutine with 100L in the fragment's lifecycle scope.
 */
package app.gallery.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect

class CardListLoader(private val fragment: GalleryPhotoListFragment) {

    class CardListCollector(private val fragment: GalleryPhotoListFragment) :
        suspend (List<GalleryEntry>) -> Unit {

        override suspend fun invoke(value: List<GalleryEntry>) {
            fragment.galleryAdapter.submitList(value)
            fragment.lifecycleScope
                .launchWhenStarted(CardListVisibilityCoroutine(100L, fragment))
        }
    }

    /**
     * Does not return until the collected flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        fragment.viewModel.galleryItems.collect(CardListCollector(fragment))
    }
}

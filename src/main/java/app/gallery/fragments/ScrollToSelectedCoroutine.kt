/*
 * Smooth-scrolls the fragment's RecyclerView to each position emitted by the view model's
 * positions flow. Every emission becomes a Runnable posted to the view, so the scroll runs from
 * the view's message queue rather than inside the collector.
 */
package app.gallery.fragments

import kotlinx.coroutines.flow.FlowCollector

class ScrollToSelectedCoroutine(private val fragment: GalleryPhotoListFragment) {

    class PositionFlowCollector(private val fragment: GalleryPhotoListFragment) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            val position: Int = value
            // Posting defers the scroll until the view's queue reaches it, after any work already
            // queued there.
            fragment.binding.recyclerView
                .post(
                    ScrollToPositionRunnable(
                        fragment,
                        position
                    )
                )
        }
    }

    class ScrollToPositionRunnable(
        private val fragment: GalleryPhotoListFragment,
        private val position: Int
    ) : java.lang.Runnable {

        override fun run() {
            fragment.binding.recyclerView.smoothScrollToPosition(position)
        }
    }

    suspend operator fun invoke() {
        fragment.viewModel.positions.collect(PositionFlowCollector(fragment))
    }
}

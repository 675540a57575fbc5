package app.gallery.fragments

import m.a.m2.e

class ScrollToSelectedCoroutine(private val fragment: GalleryPhotoListFragment) {

    class PositionFlowCollector(private val fragment: GalleryPhotoListFragment) : e<Int> {

        override suspend fun b(value: Int) {
            val position: Int = value
            // Posting defers the scroll to the view's message queue, so it runs later on the UI
            // thread, not inside the collector.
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
            fragment.binding.recyclerView.m0(position)
        }
    }

    suspend operator fun invoke() {
        fragment.viewModel.positions.c(PositionFlowCollector(fragment))
    }
}

/*
 * Each time the list settles into the idle scroll state, launches a CardListVisibilityCoroutine
 * with 0L in the host's lifecycle scope, while dragging and settling states are ignored.
 */
package app.gallery.fragments

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

class CardListScrollListener(private val host: GalleryPhotoListFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                host.lifecycleScope
                    .launchWhenStarted(CardListVisibilityCoroutine(0L, host))
            }
        }
    }
}

package app.gallery.fragments

import androidx.recyclerview.widget.RecyclerView
import h.s.p_2

class CardListScrollListener(private val host: GalleryPhotoListFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        // Only the idle state acts; each stop of scrolling starts a visibility pass with 0.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                p_2.a(host)
                    .e(CardListVisibilityCoroutine(0L, host))
            }
        }
    }
}

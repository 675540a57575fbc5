package app.gallery.fragments

import c.a.a.a.v0.m.k1.c_2
import h.s.p_2

class CardListLoader(private val fragment: GalleryPhotoListFragment) {

    class CardListCollector(private val fragment: GalleryPhotoListFragment) :
        suspend (List<GalleryEntry>) -> Unit {

        override suspend fun invoke(value: List<GalleryEntry>) {
            fragment.galleryAdapter.n(value)
            // Each new list reaches the adapter first, then a visibility pass starts with 100,
            // unlike 0 after scrolling stops.
            p_2.a(fragment)
                .e(CardListVisibilityCoroutine(100L, fragment))
        }
    }

    suspend operator fun invoke() {
        c_2.M(fragment.viewModel.galleryItems, CardListCollector(fragment))
    }
}

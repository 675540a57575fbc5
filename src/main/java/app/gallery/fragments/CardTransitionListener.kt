package app.gallery.fragments

import app.gallery.adapter.VideoViewHolder
import h.c0.p_2
import h.c0.s_2

/**
 * Acts only when the pending holder is a VideoViewHolder; other holder types are ignored.
 */
class CardTransitionListener(private val host: GalleryPhotoListFragment) : s_2() {

    override fun a(transition: p_2) {
        (host.pendingHolder as? VideoViewHolder)?.resetThumbnail()
    }

    override fun c(transition: p_2) {
        (host.pendingHolder as? VideoViewHolder)?.onEnter()
    }
}

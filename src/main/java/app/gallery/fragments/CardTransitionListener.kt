package app.gallery.fragments

import app.gallery.adapter.VideoCardViewHolder
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/**
 * Acts only when the pending holder is a VideoCardViewHolder; other holder types are ignored.
 */
class CardTransitionListener(private val host: GalleryListFragment) : TransitionListenerAdapter() {

    override fun onTransitionStart(transition: Transition) {
        (host.pendingHolder as? VideoCardViewHolder)?.resetThumbnail()
    }

    override fun onTransitionEnd(transition: Transition) {
        (host.pendingHolder as? VideoCardViewHolder)?.onEnter()
    }
}

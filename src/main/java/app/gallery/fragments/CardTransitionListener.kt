/*
 * Acts on the video card left in pendingHolder by CardSharedElementCallback, resetting its
 * thumbnail when a transition starts and calling onEnter when it ends; other holder types are
 * skipped.
 */
package app.gallery.fragments

import app.gallery.adapter.VideoViewHolder
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

class CardTransitionListener(private val host: GalleryPhotoListFragment) : TransitionListenerAdapter() {

    override fun onTransitionStart(transition: Transition) {
        (host.pendingHolder as? VideoViewHolder)?.resetThumbnail()
    }

    override fun onTransitionEnd(transition: Transition) {
        (host.pendingHolder as? VideoViewHolder)?.onEnter()
    }
}

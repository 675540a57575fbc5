/*
 * Calls onExit when a transition starts and onEnter when it ends on the pager's pendingFragment,
 * set by PhotoSharedElementCallback, only if it implements VideoItemTransController.
 */
package app.gallery.fragments

import app.gallery.VideoItemTransController
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

class FragmentTransitionListener(private val host: GalleryImagePagerFragment) :
    TransitionListenerAdapter() {

    override fun onTransitionStart(transition: Transition) {
        (host.pendingFragment as? VideoItemTransController)?.onExit()
    }

    override fun onTransitionEnd(transition: Transition) {
        (host.pendingFragment as? VideoItemTransController)?.onEnter()
    }
}

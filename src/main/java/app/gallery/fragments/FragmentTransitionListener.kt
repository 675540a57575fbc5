package app.gallery.fragments

import app.gallery.VideoItemTransController
import h.c0.p_2
import h.c0.s_2

/**
 * Acts only when the pending fragment is a VideoItemTransController; any other fragment is
 * ignored.
 */
class FragmentTransitionListener(private val host: GalleryImagePagerFragment) :
    s_2() {

    override fun a(transition: p_2) {
        (host.pendingFragment as? VideoItemTransController)?.onExit()
    }

    override fun c(transition: p_2) {
        (host.pendingFragment as? VideoItemTransController)?.onEnter()
    }
}

package app.gallery.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the card's thumbnail once it has faded out completely over the playing video; a fade that
 * is cancelled on the way leaves it shown.
 */
class ThumbnailFadeListener(private val holder: VideoCardViewHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (holder.thumbnail.alpha == 0f) holder.thumbnail.visibility = View.INVISIBLE
    }
}

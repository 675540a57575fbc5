/*
 * Sets the back button's rotation to each frame's animated value, which must be a Float.
 */
package app.player.edit.hilt

import android.animation.ValueAnimator

class RotateButtonListener(private val fragment: PlayerEditFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        fragment.binding.backButton.rotation = animator.animatedValue as Float
    }
}

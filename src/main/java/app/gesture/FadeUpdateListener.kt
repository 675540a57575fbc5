/*
 * On each animation frame, copies the animator's current Float value into the view's temporal
 * anti-aliasing feedback, unless the owning TouchFadeController is suppressed.
 */
package app.gesture

import android.animation.ValueAnimator

class FadeUpdateListener(val owner: TouchFadeController) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val alpha = animator.animatedValue as Float
        if (!owner.suppressed) {
            owner.view.temporalAntiAliasingOptions.also { options ->
                options.feedback = alpha
                // Assigning the options back is what passes the new feedback value to the view.
                owner.view.temporalAntiAliasingOptions = options
            }
        }
    }
}

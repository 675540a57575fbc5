/*
 * Feeds each animation frame's value into an animation spec's current value, then passes that
 * value to the spec's onUpdate.
 */
package app.sheet

import android.animation.ValueAnimator

class ContinuousValueAnimatorListener<T : Comparable<T>>(private val owner: InputBottomSheetDialog.AnimationSpec<T>) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animation.animatedValue.run {
            owner.currentValue = this as T
            owner.onUpdate(owner.currentValue!!)
        }
    }
}

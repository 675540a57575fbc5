package app.sheet

import android.animation.Animator
import android.graphics.Rect
import android.view.ViewGroup
import androidx.transition.ChangeBounds
import androidx.transition.TransitionValues

class BoundsTransition : ChangeBounds() {
    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues != null && endValues != null) {
            val startInfo = startValues.view
            val endInfo = endValues.view
            // When only the start side is a ViewTransitionCompat, no bounds animator is made and
            // super.createAnimator is skipped.
            if (startInfo is ViewTransitionCompat && endInfo !is ViewTransitionCompat) {
                return null
            } else if (endInfo is ViewTransitionCompat && startInfo !is ViewTransitionCompat) {
                val h = endInfo.compatHeight
                val top = endInfo.compatTop

                // Center the start bounds vertically inside the compat view's area
                if (!resizeClip) {
                    // The Rect is changed in place inside the captured map, so super.createAnimator at the end
                    // reads the adjusted start bounds.
                    val r = startValues.values["android:changeBounds:bounds"] as? Rect
                    // With top 100, h 400 and a rect height of 200, the rect moves down by 100 +
                    // 100 = 200.
                    r?.offset(0, top + (h - r.height()) / 2)
                } else {
                    val r = startValues.values["android:changeBounds:bounds"] as? Rect
                    if (r != null) {
                        // In this branch only the bottom edge moves, so the rect grows taller
                        // instead of shifting.
                        r.bottom = r.bottom + top + (h - r.height()) / 2
                    }
                }
            }
        }

        return super.createAnimator(sceneRoot, startValues, endValues)
    }
}

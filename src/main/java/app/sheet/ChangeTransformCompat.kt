/*
 * Rewrites the captured start matrix of a ChangeTransform when exactly one side of the transition
 * is a ViewTransitionCompat, then hands the edited values to the base animator. Null value sets
 * pass through unchanged, as do transitions where both sides or neither side is a compat view.
 */
package app.sheet

import android.animation.Animator
import android.graphics.Matrix
import android.view.ViewGroup
import androidx.transition.ChangeTransform
import androidx.transition.TransitionValues

class ChangeTransformCompat : ChangeTransform() {

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues != null && endValues != null) {
            val startInfo = startValues.view
            val endInfo = endValues.view
            if (startInfo is ViewTransitionCompat && endInfo !is ViewTransitionCompat) {
                val top = startInfo.compatTop

                // Start from the compat view's matrix, placed at its top
                val m = Matrix(startInfo.compatMatrix)
                m.setTranslate(0F, top.toFloat())
                // Overwriting this entry in the captured map is what makes super.createAnimator
                // animate from the translated matrix; end values are never touched.
                startValues.values["android:changeTransform:matrix"] = m
            } else if (endInfo is ViewTransitionCompat && startInfo !is ViewTransitionCompat) {
                val top = endInfo.compatTop

                // Start from the start view's matrix, shifted up by the compat view's top
                val m = Matrix(startInfo.matrix)
                m.setTranslate(0F, -top.toFloat())
                startValues.values["android:changeTransform:matrix"] = m
            }
        }

        return super.createAnimator(sceneRoot, startValues, endValues)
    }
}

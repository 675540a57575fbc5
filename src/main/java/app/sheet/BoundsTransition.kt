package app.sheet

import android.animation.Animator
import android.graphics.Rect
import android.view.ViewGroup
import h.c0.b_2
import h.c0.x

class BoundsTransition : b_2() {
    override fun m(sceneRoot: ViewGroup, startValues: x?, endValues: x?): Animator? {
        if (startValues != null && endValues != null) {
            val startInfo = startValues.b
            val endInfo = endValues.b
            // When only the start side is a ViewTransitionCompat, no bounds animator is made and
            // super.m is skipped.
            if (startInfo is ViewTransitionCompat && endInfo !is ViewTransitionCompat) {
                return null
            } else if (endInfo is ViewTransitionCompat && startInfo !is ViewTransitionCompat) {
                val h = endInfo.compatHeight
                val top = endInfo.compatTop

                // Center the start bounds vertically inside the compat view's area
                if (!M) {
                    // The Rect is changed in place inside the captured map, so super.m at the end
                    // reads the adjusted start bounds.
                    val r = startValues.a_5["android:changeBounds:bounds"] as? Rect
                    // With top 100, h 400 and a rect height of 200, the rect moves down by 100 +
                    // 100 = 200.
                    r?.offset(0, top + (h - r.height()) / 2)
                } else {
                    val r = startValues.a_5["android:changeBounds:bounds"] as? Rect
                    if (r != null) {
                        // In this branch only the bottom edge moves, so the rect grows taller
                        // instead of shifting.
                        r.bottom = r.bottom + top + (h - r.height()) / 2
                    }
                }
            }
        }

        return super.m(sceneRoot, startValues, endValues)
    }
}

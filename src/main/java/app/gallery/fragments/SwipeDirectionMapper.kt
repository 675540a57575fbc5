/*
 * Reports INTERCEPTED only when pY is negative, and IGNORED for zero or positive values.
 */
package app.gallery.fragments

import me.saket.flick.InterceptResult

object SwipeDirectionMapper :(Float) -> InterceptResult {
    override fun invoke(pY: Float): InterceptResult =
        if (pY < 0) InterceptResult.INTERCEPTED else InterceptResult.IGNORED
}

/*
 * Looks up one declared field by reflection on the class two levels above AppBarLayout.Behavior.
 * Arity 0 looks for the fling runnable and arity 1 for the scroller, each trying the plain name
 * first and the m-prefixed name after a NoSuchFieldException. The two shared instances serve as
 * lazy initializers in FluentAppBarLayoutBehavior.
 */
package ai.rendaro.apps.xootopia.view.widget

import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Field

class FlingFieldLookup(private val arity: Int) : () -> Field? {
	companion object {
		val flingRunnableLookup = FlingFieldLookup(0)
		val scrollerLookup = FlingFieldLookup(1)
	}

	override fun invoke(): Field? {
		return when (arity) {
			0 -> {
				var field: Field? = null
				AppBarLayout.Behavior::class.java.superclass?.superclass?.let {
					field = try {
						it.getDeclaredField("flingRunnable")
					} catch (e: NoSuchFieldException) {
						timber.log.Timber.v(e, "get flingRunnable field failed，try another way")
						// If this name is missing too, NoSuchFieldException leaves invoke; a null
						// result only means the superclass chain is shorter than two levels.
						it.getDeclaredField("mFlingRunnable")
					}
				}
				field
			}
			1 -> {
				var field: Field? = null
				AppBarLayout.Behavior::class.java.superclass?.superclass?.let {
					field = try {
						it.getDeclaredField("scroller")
					} catch (e: NoSuchFieldException) {
						timber.log.Timber.v(e, "get scroller field failed, try another way")
						it.getDeclaredField("mScroller")
					}
				}
				field
			}
			else -> throw NullPointerException()
		}
	}
}

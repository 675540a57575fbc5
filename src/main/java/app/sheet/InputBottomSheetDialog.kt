/*
 * A non-immersive bottom sheet dialog fragment that records its view's starting bottom margin and
 * hands window insets to a BottomInsetsListener. It also carries an animation spec whose updates
 * write integer values into that bottom margin. IntAnimatorSetup loads the start and end pair into
 * a ValueAnimator. onStart reads the margin before it installs the insets listener.
 */
package app.sheet

import ai.rendaro.apps.xootopia.R
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

open class InputBottomSheetDialog : ImmersiveBottomSheetFragment() {

    companion object {
        const val INITIAL_OFFSET = 0
    }


    private val inputMethodManager: InputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @JvmField
    var initialBottomMargin = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.inputBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val view = requireView()
        // Read before the insets listener is set, so the stored value is the margin from the
        // layout itself and not one changed by inset handling.
        initialBottomMargin = view.marginParamsOf.bottomMargin
        requireView().setOnApplyWindowInsetsListener(BottomInsetsListener(this))
    }

    @JvmField
    val marginAnimation = AnimationSpec(
        durationMs = 180,
        onUpdate = { newValue: Int ->
            view?.let { view ->
                view.marginParamsOf.bottomMargin = newValue + INITIAL_OFFSET
                view.requestLayout()
            }
        },
        onSetup = IntAnimatorSetup,
    )

    /**
     * Throws ClassCastException if the view's layout params are not margin params.
     */
    val View.marginParamsOf: ViewGroup.MarginLayoutParams
        get() = layoutParams as ViewGroup.MarginLayoutParams

    private object IntAnimatorSetup : (ValueAnimator, Pair<Int, Int>) -> Unit {

        override fun invoke(animator: ValueAnimator, values: Pair<Int, Int>) {
            animator.setIntValues(values.first, values.second)
        }

    }

    class AnimationSpec<T : Comparable<T>>(
        @JvmField
        val durationMs: Long,
        @JvmField
        val startValue: Int = 0,
        @JvmField
        val onUpdate: (T) -> Unit,
        @JvmField
        val onSetup: (ValueAnimator, Pair<T, T>) -> Unit
    ) {

        @JvmField
        var animator: ValueAnimator? = null
        @JvmField
        var currentValues: Pair<T, T>? = null
        @JvmField
        var currentValue: T? = null
    }

    override fun isImmersive(): Boolean {
        return false
    }
}

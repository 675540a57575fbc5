/*
 * Shows a frameless, fixed-size dialog holding a two-page swipeable guide, with a page indicator
 * under the pager. The confirm button steps through the pages and closes the dialog on the last
 * one. Every dismissal then runs dismissCallback. The pages are hosted by the parent fragment's
 * child fragment manager and lifecycle, so the dialog must be shown from inside a fragment.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.databinding.DialogGuideMultiStickersBinding
import ai.rendaro.apps.xootopia.databinding.FragmentGuidePageOneBinding
import ai.rendaro.apps.xootopia.databinding.FragmentGuidePageTwoBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.camera.ui.dp
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import com.zhpan.indicator.option.IndicatorOptions

class GuideDialog : DialogFragment() {

    /**
     * Runs after every dismissal, whether from the button, back or an outside touch. When it is
     * null, nothing runs.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here, before the dialog is built, so the no-frame style and theme apply
        // to it.
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight3)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return DialogGuideMultiStickersBinding.inflate(inflater, container, false).apply {
            val fragments = arrayOf(
                PageOneFragment(),
                PageTwoFragment(),
            )
            viewPager.adapter = GuidePagerAdapter(
                fragments = fragments,
                parentFragment = requireParentFragment(),
            )
            val indicatorAdapter = IndicatorOptions().apply {
                // The indicator count is taken from the same array as the adapter, so the two stay
                // matched.
                pageSize = fragments.size
                indicatorStyle = IndicatorStyle.ROUND_RECT
                setSliderColor(
                    ContextCompat.getColor(requireContext(), R.color.indicator_normal_color),
                    ContextCompat.getColor(requireContext(), R.color.indicator_checked_color),
                )
                slideMode = IndicatorSlideMode.SCALE
                // The 9dp and 18dp widths pair with the two colours set above. SCALE changes the
                // width of the slider for the current page.
                setSliderWidth(9.dp.toFloat(), 18.dp.toFloat())
                sliderHeight = 4.dp.toFloat()
                sliderGap = 7.dp.toFloat()
            }
            indicator.setIndicatorOptions(indicatorAdapter)
            indicator.setupWithViewPager(viewPager)
            // Advance to the next page, or close the guide on the last one
            btnConfirm.setOnClickListener {
                // With two pages the last index is 1. A tap on page 0 moves to page 1, and a tap
                // on page 1 dismisses. State loss is allowed, so a tap after the state is saved
                // does not throw.
                if (viewPager.currentItem == fragments.size - 1) {
                    dismissAllowingStateLoss()
                } else {
                    viewPager.currentItem++
                }
            }
        }.root
    }

    override fun onStart() {
        super.onStart()
        // The root is inflated with no parent, so the window takes its 300x400dp size.
        dialog!!.window!!.setLayout(300.dp, 400.dp)
    }

    /**
     * Each position maps directly to the same index in the array.
     */
    class GuidePagerAdapter(
        private val fragments: Array<Fragment>,
        parentFragment: Fragment,
    ) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    class PageOneFragment : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? {
            return FragmentGuidePageOneBinding.inflate(inflater, container, false).root
        }
    }

    class PageTwoFragment : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? {
            return FragmentGuidePageTwoBinding.inflate(inflater, container, false).root
        }
    }
}

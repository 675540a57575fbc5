/*
 * Shows a sheet with two sticker tabs over a pager that is two thirds of the screen high, one
 * StickerCollectionFragment per tab. The pager's current page is restored from, and written back
 * to, designerPosition in the activity-scoped CameraUIViewModel, so it survives reopening the
 * sheet. A home button posts a ReloadEvent and finishes the activity. While the fragment is
 * started, it watches updateVersionState and dismisses itself when the value rises above what it
 * was when watching began.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.databinding.FragmentStickerSelectionBinding
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config.messagesCenter
import app.setThrottledClickListener
import app.evberen.web.ReloadEvent
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class StickerSelectionFragment : HiltSheetAltBase() {
    private lateinit var binding: FragmentStickerSelectionBinding
    lateinit var tabs: Array<String>
    private val viewModel: CameraUIViewModel by activityViewModels()
    private var firstRun = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(FragmentStickerSelectionBinding.inflate(layoutInflater)) {
            binding = this
            // For example, a 2400 px tall display gives a sheet height of 1608 px.
            binding.root.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.heightPixels * 0.67f).toInt()
            )
        }

        with(binding) {
            // Must be set before the adapter is attached, because getItemCount reads tabs.size and
            // would throw while tabs is still uninitialized.
            this@StickerSelectionFragment.tabs =
                arrayOf(getString(R.string.latest_usage), getString(R.string.my_stickers))
            stickerPages.adapter = StickerPagerAdapter(childFragmentManager, lifecycle)
            // The pager does not save its own state; the page comes from the view model on the
            // next line instead.
            stickerPages.isSaveEnabled = false
            // A limit of 2 keeps both pages alive while switching tabs.
            stickerPages.offscreenPageLimit = 2
            stickerPages.setCurrentItem(viewModel.designerPosition.value, false)
            stickerTabs.addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab) {
                    // Grows the selected tab by 12.5%; onTabUnselected restores it to normal size.
                    tab.view.animate().scaleX(1.125f).scaleY(1.125f).start()
                    viewModel.designerPosition.value = tab.position
                }

                override fun onTabUnselected(tab: Tab) {
                    tab.view.animate().scaleX(1f).scaleY(1f).start()
                }

                override fun onTabReselected(tab: Tab) {
                }

            })

            // TabLayoutMediator.attach needs the pager's adapter to be set already, so this has to
            // come after the adapter assignment.
            TabLayoutMediator(stickerTabs, stickerPages, ShareResultListener(this@StickerSelectionFragment))
                .attach()

            btnGoHome.setThrottledClickListener {
                val event = ReloadEvent()
                // The event is posted before finish() so it is sent while the activity still
                // exists.
                messagesCenter.post(ReloadEvent::class.java, event, false)

                requireActivity().finish()
            }

            if (firstRun) {
                firstRun = false
            }
        }

        // The collection is suspended whenever the lifecycle drops below STARTED.
        lifecycleScope.launchWhenStarted {
            with(viewModel.updateVersionState) {
                // The baseline is read once, so with a baseline of 3, an emission of 4 dismisses
                // the sheet, while 3 or 2 does nothing.
                val stickerCount = value
                this.collect { newCount ->
                    Timber.d("signal = $this")
                    if (newCount > stickerCount) {
                        dismiss()
                    }
                }
            }
        }

        return binding.root
    }


    /**
     * An inner class so getItemCount can read the fragment's tabs, which gives two pages.
     */
    inner class StickerPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // The new page fragment receives its position, 0 or 1, under "collection_index".
            return StickerCollectionFragment().apply {
                arguments = Bundle().apply { putInt("collection_index", position) }
            }
        }
    }
}

/*
 * Hosts the vertical card list of gallery items and wires it to the activity-scoped
 * GalleryViewModel. onCreateView builds the layout manager, adapter and scroll listener, and
 * starts two coroutines: card loading, which runs only while started, and scrolling to the
 * selection, which starts at once. It sets fade transitions and a shared-element callback and
 * postpones its enter transition. The header's look follows the view model's mode.
 * updateCardListVisibility reads linearLayoutManager and cardListView, so both must be set before
 * it runs; onViewCreated posts a CardListScrollRunnable to run later on the list's queue.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import app.gallery.adapter.GalleryAdapter
import app.ui.binding.ListBinding
import kotlinx.coroutines.launch

class GalleryListFragment : CardFragmentBase() {
    var pendingHolder: RecyclerView.ViewHolder? = null

    val viewModel : GalleryViewModel by activityViewModels()
    lateinit var cardListView : RecyclerView
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var galleryAdapter: GalleryAdapter
    lateinit var binding : ListBinding

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBinding.inflate(inflater)
        cardListView = binding.recyclerView

        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        linearLayoutManager.isItemPrefetchEnabled = true

        cardListView.layoutManager = linearLayoutManager
        cardListView.addOnScrollListener(CardListScrollListener(this))
        galleryAdapter = GalleryAdapter(this, viewModel)
        cardListView.adapter = galleryAdapter

        // launchWhenStarted suspends loading while the view is below STARTED, unlike the scroll
        // coroutine below.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            loadCardList()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            scrollToSelected()
        }

        // Both fades last 375 ms on a cubic Bézier curve with control points (0.4, 0) and (0.2,
        // 1).
        exitTransition = Fade().apply {
            setDuration(375L)
            setInterpolator(PathInterpolator(0.4f, 0f, 0.2f, 1f))
        }

        reenterTransition = Fade().apply {
            setDuration(375L)
            setInterpolator(PathInterpolator(0.4f, 0f, 0.2f, 1f))
            // The listener sits only on the reenter fade, so it fires on transitions back into
            // this list.
            addListener(CardTransitionListener(this@GalleryListFragment))
        }

        setExitSharedElementCallback(CardSharedElementCallback(this))
        // The enter transition waits until startPostponedEnterTransition is called on this
        // fragment.
        postponeEnterTransition()

        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.header.setOnApplyWindowInsetsListener(InsetsListener(binding))

        // Any mode other than NORMAL fills the header with a fixed color and shows the picking
        // prompt; NORMAL clears both.
        if (viewModel.mode != GalleryViewModel.Mode.NORMAL) {
            binding.header.setBackgroundColor(-1307043804)
            binding.titleText.setText(R.string.choose_a_picture_or_video)
        } else {
            binding.header.background = null
            binding.titleText.text = null
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardListView.post(CardListScrollRunnable(this))
    }
}

/*
 * Shows gallery items in a swipeable pager, with toolbar actions to delete (with an undo
 * snackbar), edit and share, all driven by the activity-scoped GalleryViewModel. onCreateView
 * collects the view model's item list while the view is started. The first list builds the adapter
 * and the flick gesture, and later lists are swapped into that same adapter. Each list moves the
 * pager back to the view model's current index, clamped to the list. Selecting a page writes its
 * index back to the view model and refreshes the title and buttons. onDestroy dismisses any
 * snackbar and resets the system UI flags.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.databinding.FragmentPhotoViewBinding
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionSet
import androidx.viewpager.widget.ViewPager
import app.di.setThrottledClickListener
import app.gallery.adapter.ImagePagerAdapter
import app.media.VideoMediaProvider
import app.transition.SharedElementLayoutTransition
import app.transition.SharedElementTransition
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import me.saket.flick.ContentSizeProvider2
import me.saket.flick.FlickCallbacks
import me.saket.flick.FlickGestureListener

class GalleryImagePagerFragment : ThumbnailFragmentBase() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentPhotoViewBinding
    /**
     * Kept so onDestroy can dismiss it; each delete replaces it with a new snackbar.
     */
    var snackbar: Snackbar? = null
    var pendingFragment: Fragment? = null

    /**
     * Scoped to the activity, so mode, currentIndex and the item list are shared with other
     * fragments of the same activity.
     */
    val viewModel by activityViewModels<GalleryViewModel>()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = (FragmentPhotoViewBinding.inflate(inflater))

        binding.photoViewBackIcon
            .setOnClickListener(BackPressClickListener(this))

        (activity as AppCompatActivity).setSupportActionBar(binding.photoToolBar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Mode is read once per view creation; outside NORMAL, delete, edit, share and the gif
        // share button all stay hidden.
        val isNormalMode = viewModel.mode == GalleryViewModel.Mode.NORMAL
        // Outside normal mode no listener is attached; the else branch installs the listener and
        // then evaluates to VISIBLE.
        binding.btnDelete.visibility = if (!isNormalMode) View.GONE else {
            binding.btnDelete.setThrottledClickListener {
                // Uses the pager's visible position rather than viewModel.currentIndex; the item
                // returned by selectItem decides between the video and image messages.
                val pos = binding.photoViewPager.currentItem
                timber.log.Timber.d("Delete gallery item: %s", pos)
                val currentItem = viewModel.selectItem(pos)
                snackbar = Snackbar.make(
                    binding.photoViewPager,
                    if (currentItem.folder == VideoMediaProvider)
                        R.string.dialog_video_deleted
                    else R.string.dialog_image_deleted,
                    Snackbar.LENGTH_LONG
                )
                snackbar!!.setAction(
                    snackbar!!.context.getText(R.string.undo),
                    PageSwitchClickListener(this)
                )
                snackbar!!.addCallback(ImmersiveSnackbarCallback(this))
                snackbar!!.show()
                // Re-applies hidden-navigation immersive flags once the snackbar is showing;
                // onDestroy later drops the hide flags.
                requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_IMMERSIVE
            }
            View.VISIBLE
        }
        // Edit and share act on getCurrentItem, which follows the currentIndex written on page
        // selection.
        binding.photoEdit.setThrottledClickListener {
            viewModel.editMediaItem(viewModel.getCurrentItem())
        }
        binding.photoShare.setThrottledClickListener {
            viewModel.shareMediaItem(viewModel.getCurrentItem())
        }

        // collectLatest cancels unfinished handling of a list as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.galleryItems.collectLatest { items ->
                val itemClickListener: (Int) -> Unit = {
                    val count = viewModel.galleryItems.value.size
                    viewModel.currentIndex = it
                    binding.toolbarTitle.text = (it + 1).toString().plus("/").plus(count.toString())
                    val mediaItem = viewModel.getCurrentItem()
                    arrayOf(
                        binding.photoEdit,
                        binding.photoShare
                    ).forEach { view ->
                        view.visibility = if (isNormalMode) {
                            View.VISIBLE
                        } else View.GONE
                    }
                    val isGif = isNormalMode && mediaItem.folder.labelRes == 1
                    binding.photoGifShare.visibility = if (isGif) View.VISIBLE else View.GONE
                    binding.photoGifShare.setThrottledClickListener(
                        GifButtonClickListener(
                            mediaItem,
                            this@GalleryImagePagerFragment
                        )
                    )
                }
                binding.photoViewPager.apply {
                    // The adapter is null only on the first list for this view, so the gesture and
                    // page listener are installed once and never stack up.
                    if (adapter == null) {
                        // Flick-to-dismiss gesture shared by the pager pages
                        val moveCallback = FlickAlphaUpdater(this@GalleryImagePagerFragment)
                        val finishFragmentCallback =
                            FinishDelayAction(this@GalleryImagePagerFragment)
                        val flickCallbacks = FlickCallbacks(onMove = moveCallback, onFlickDismiss = finishFragmentCallback)
                        // Content size of 240dp, converted to pixels
                        val sizeProvider = ContentSizeProvider2 {
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                240f,
                                requireContext().resources.displayMetrics
                            ).toInt()
                        }
                        val gestureListener = FlickGestureListener(
                            requireContext(), sizeProvider, flickCallbacks, false
                        )
                        gestureListener.gestureInterceptor = SwipeDirectionMapper
                        adapter = ImagePagerAdapter(
                            this@GalleryImagePagerFragment, items, gestureListener
                        )
                        // Keeps one page on each side of the current one alive.
                        offscreenPageLimit = 1
                        addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                            override fun onPageSelected(position: Int) {
                                itemClickListener(position)
                            }
                        })
                    } else (adapter as ImagePagerAdapter).apply {
                        // Later lists reuse the existing adapter and only replace its items.
                        this.items = items
                        notifyDataSetChanged()
                    }

                }

                if (items.isNotEmpty()) {
                    // Clamps a stale index: if currentIndex is 7 and the list shrinks to 5 items,
                    // lastIndex is 4, so page 4 shows with the title "5/5".
                    val safePosition = viewModel.currentIndex.coerceAtMost(items.lastIndex)
                    binding.photoViewPager.currentItem = safePosition
                    // Called directly so the title, buttons and the stored currentIndex update
                    // even when the pager position does not change.
                    itemClickListener(safePosition)
                } else {
                    // An empty list only resets the title; the buttons keep their last state.
                    binding.toolbarTitle.text = "0/0"
                }
            }
        }
        binding.root.setOnApplyWindowInsetsListener(WindowInsetsListener(this))
        binding.root.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))

        // Both transitions run together over 340 ms; only the enter set clips while resizing and
        // carries a listener.
        sharedElementEnterTransition = TransitionSet().apply {
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setDuration(340L)
            setInterpolator(AccelerateDecelerateInterpolator())
            addTransition(SharedElementTransition())
            addTransition(SharedElementLayoutTransition().apply { resizeClip = true })
            addListener(EnterTransitionListener(this@GalleryImagePagerFragment))
        }
        sharedElementReturnTransition = TransitionSet().apply {
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setDuration(340L)
            setInterpolator(AccelerateDecelerateInterpolator())
            addTransition(SharedElementTransition())
            addTransition(SharedElementLayoutTransition())
        }

        setEnterSharedElementCallback(PhotoSharedElementCallback(this))

        // Postponed only on first creation; when the view is restored from saved state, the
        // transition is not held back.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }

        return binding.root
    }

    /**
     * Leaves only the stable and fullscreen layout flags, so the navigation bar hidden by the
     * delete flow becomes visible again.
     */
    override fun onDestroy() {
        super.onDestroy()
        snackbar?.dismiss()
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

}

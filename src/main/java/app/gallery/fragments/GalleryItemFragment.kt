/*
 * Shows one video page of the gallery pager by playing the media item's URI in a video view, with
 * a Glide-loaded still preview of the same URI shown while the page isn't current. The pager
 * drives onEnter and onExit through GalleryCallback to hide or show that preview. Both Glide
 * outcomes let the parent start its postponed enter transition, but only for the page at the view
 * model's current index. Playback pauses with the fragment and restarts from the beginning on
 * every resume.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.gallery.GalleryCallback
import app.media.MediaItem
import app.ui.binding.VideoPreviewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import me.saket.flick.FlickGestureListener

internal class GalleryItemFragment(
    private val mediaItem: MediaItem?,
    private val flickGestureListener: FlickGestureListener?
) : Fragment(), GalleryCallback {

    /**
     * The fragment manager re-creates a shown page through this after rotation or process death.
     * Such a page has no item and no view, and the pager's adapter removes it.
     */
    constructor() : this(null, null)

    /**
     * Activity-scoped, so every page reads the same currentIndex and galleryItems.
     */
    private val viewModel by activityViewModels<GalleryViewModel>()
    private lateinit var binding: VideoPreviewBinding
    /**
     * Becomes true only once the preview drawable is set; until then onEnter leaves the image view
     * as it is.
     */
    private var previewShown = false
    private var isActive = true

    override fun onEnter() {
        isActive = true
        if (previewShown) {
            binding.imageView.visibility = View.GONE
        }
    }

    override fun onExit() {
        isActive = false
        binding.imageView.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An instance made by the no-argument constructor takes this branch and returns no view.
        if (mediaItem == null || flickGestureListener == null) return null
        binding = VideoPreviewBinding.inflate(inflater)
        // The item title becomes the transition name, so the shared-element transition can match
        // this page's layout.
        binding.dismissLayout.transitionName = mediaItem.title
        binding.videoView.setVideoURI(mediaItem.uri)
        binding.videoView.setOnClickListener { _ ->
            if (binding.dismissLayout.isFullscreen) {
                activity?.hideSystemUI()
            } else {
                activity?.showSystemUI()
            }

            binding.dismissLayout.isFullscreen = !binding.dismissLayout.isFullscreen
        }
        binding.videoView.setOnVideoSizeChangeListener { width, height ->
            binding.dismissLayout.setVideoSize(width, height)
        }
        binding.dismissLayout.setGestureListener(flickGestureListener)

        Glide.with(binding.imageView).load(mediaItem.uri).into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Deferred until the fragment is at least started; a failed load still starts the
                // transition, so the parent isn't left postponed.
                lifecycleScope.launchWhenStarted {
                    // indexOf returns -1 for an item not in the list, so such a page never matches
                    // a valid current index.
                    if (viewModel.currentIndex == viewModel.galleryItems.value.indexOf(mediaItem)) {
                        parentFragment?.startPostponedEnterTransition()
                    }
                }
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                lifecycleScope.launchWhenStarted {
                    if (viewModel.currentIndex == viewModel.galleryItems.value.indexOf(mediaItem)) {
                        parentFragment?.startPostponedEnterTransition()
                    }
                }
                binding.imageView.setImageDrawable(resource)
                previewShown = true
            }
        })
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Rewinds before starting, so returning to a page replays its video from the start.
        binding.videoView.seekTo(0)
        binding.videoView.start()
    }
}

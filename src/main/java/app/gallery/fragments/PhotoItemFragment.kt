/*
 * Shows one gallery image page. It loads the item's uri through Glide at original size and keeps
 * the result so that rotation changes can redraw it, and the image can be zoomed and flicked away.
 * A RotationCollector started in onCreateView redraws loadedDrawable with each angle from the
 * shared view model's rotation flow. The Glide target applies the current angle once the image
 * arrives. Whether loading succeeds or fails, the page matching the view model's current index
 * starts the parent's postponed enter transition, so the parent does not stay postponed.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.media.ImageMedia as ImageItem
import app.media.MediaItem
import app.ui.binding.GalleryItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.alexvasilkov.gestures.GestureController
import me.saket.flick.FlickGestureListener

class PhotoItemFragment(
    private val mediaItem: MediaItem?,
    private val flickGestureListener: FlickGestureListener?
) : GalleryFragmentBase() {

    /**
     * The fragment manager re-creates a shown page through this after rotation or process death.
     * Such a page has no item and no view, and the pager's adapter removes it.
     */
    constructor() : this(null, null)


    /**
     * Set only in onCreateView when both constructor values are present, so reading it earlier
     * throws.
     */
    lateinit var binding: GalleryItemBinding
    /**
     * Scoped to the activity, so all pages in that activity share one GalleryViewModel and its
     * rotation manager.
     */
    private val viewModel by createViewModelLazy(
        GalleryViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Unrotated drawable from Glide, kept so that each new angle is applied to the original rather
     * than to an already rotated bitmap.
     */
    var loadedDrawable : Drawable? = null

    /**
     * d must be a BitmapDrawable or the cast throws, and the shown bitmap is always a fresh copy
     * rotated by angle degrees.
     */
    fun applyRotatedDrawable(d: Drawable, angle:Float) {
        val m = Matrix()
        val b = (d as BitmapDrawable).bitmap
        m.setRotate(angle)
        // The result takes the rotated bounds, so a 400x300 bitmap rotated by 90 becomes 300x400.
        val bitmap = Bitmap.createBitmap(b, 0, 0, b.width, b.height, m, true)
        binding.imageView.setImageDrawable(BitmapDrawable(resources,bitmap))
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A page from the no-argument constructor gets no view, and nothing below runs for it.
        if (mediaItem == null || flickGestureListener == null) return null

        binding = GalleryItemBinding.bind(inflater.inflate(R.layout.photo_item,null,false))

        binding.flickLayout.transitionName = mediaItem.title
        // Collection pauses while the view is below started and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.rotationManager.rotationFlow.collect(RotationCollector(this@PhotoItemFragment))

        }

        // SIZE_ORIGINAL on both sides asks Glide for the full-resolution image instead of one
        // sized to the view.
        val target = object : CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                loadedDrawable = resource
                try {
                    // A failed rotation is only logged, so the transition check below still runs.
                    applyRotatedDrawable(resource,viewModel.rotationManager.angle())
                } catch (e: Exception) {
                    timber.log.Timber.e(e, "load resource error")
                }
                lifecycleScope.launchWhenStarted {
                    // indexOf gives -1 for an item no longer in the list, so that page never
                    // starts the transition.
                    if (viewModel.currentIndex == viewModel.galleryItems.value.indexOf(mediaItem)) {
                        parentFragment?.startPostponedEnterTransition()
                    }
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                timber.log.Timber.v("load resource error")
                // Same check as on success, so a failed image still releases the parent's
                // postponed transition.
                lifecycleScope.launchWhenStarted {
                    if (viewModel.currentIndex == viewModel.galleryItems.value.indexOf(mediaItem)) {
                        parentFragment?.startPostponedEnterTransition()
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Clearing it stops RotationCollector from redrawing a drawable that Glide has
                // released.
                loadedDrawable = null
                binding.imageView.setImageDrawable(placeholder)
            }
        }
        // Every item reaching this page must be an ImageMedia, or the cast throws.
        val imageItem = mediaItem as ImageItem
        Glide.with(this)
            .load(imageItem.uri)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(target)


        // Setup zoom
        binding.imageView.controller.settings.setMaxZoom(2f)
        binding.imageView.controller.settings.setFillViewport(true)
        binding.imageView.controller.setOnGesturesListener(object : GestureController.OnGestureListener {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

            override fun onDown(e: MotionEvent) {}
            override fun onUpOrCancel(e: MotionEvent) {}
            override fun onLongPress(e: MotionEvent) {}
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return false
            }

            // The test on bit 4 of the current flags decides which of the two flag values is
            // applied.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                var window = requireActivity().window
                // Toggle between showing the system bars and hiding them in immersive mode
                if (window.decorView.getSystemUiVisibility() and 4 > 0) {
                    window.getDecorView().setSystemUiVisibility(
                        1792
                    )
                } else {
                    window.getDecorView().setSystemUiVisibility(
                        3847
                    )
                }
                return true
            }
        })
        // Flick-to-dismiss gestures go to the listener that the pager passed in.
        binding.flickLayout.setGestureListener(flickGestureListener)
        return binding.root
    }
}

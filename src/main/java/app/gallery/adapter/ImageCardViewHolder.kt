/*
 * Binds a gallery image card: it sizes the card to the item's ratio, loads the picture through a
 * Glide request into a custom target, and wires the card, edit, share and delete controls. The
 * init block looks up every required view, wraps them in a binding and registers the edit and
 * share handlers once. bind2 then runs for each item and reports every finished load, whether it
 * succeeded or failed, to the adapter's item listener with the bound position.
 */
package app.gallery.adapter

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.setThrottledClickListener
import app.media.MediaItem
import app.ui.binding.CardControlsBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class ImageCardViewHolder(
    galleryViewModel: GalleryViewModel,
    view: View,
    viewHolderListener: GalleryAdapter.ItemListener
) : GalleryViewHolder(galleryViewModel, view) {
    @JvmField
    var binding: CardControlsBinding

    @JvmField
    val listener: GalleryAdapter.ItemListener
    override fun bind2(position: Int, item: MediaItem) {
        super.bind2(position, item)
        val virtual = item.displayInfo
        val params = binding.root.layoutParams as ConstraintLayout.LayoutParams
        // Writes the ratio into the existing layout params, so the card's height follows its width
        // by the item's display ratio.
        params.dimensionRatio = virtual.dimensionRatio
        val request = item.buildRequest()
        // SIZE_ORIGINAL for both sides asks Glide for the image at its full size rather than
        // scaled to the view.
        request.into(
            object : CustomTarget<Drawable>(
                Target.SIZE_ORIGINAL,
                Target.SIZE_ORIGINAL
            ) {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.imageCardImage.setImageDrawable(resource)
                    // The listener hears about both success and failure, so it gets one callback
                    // for each finished load, using the position captured at bind time.
                    listener.onItemLoaded(position)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener.onItemLoaded(position)
                }
            }
        )
        binding.root.setOnClickListener(
            MediaItemClickListener(
                this,
                position,
                item
            )
        )
        binding.imageCardImage.transitionName = item.title
        val views = arrayOf(binding.imageCardShare, binding.imageCardEdit, binding.imageCardDelete)
        for (button in views) {
            // In normal mode all three buttons show; otherwise they are GONE and take no layout
            // space.
            button.visibility = if (normalMode) View.VISIBLE else View.GONE
        }
        // A new listener is set on every bind, replacing the one from the previous item.
        binding.imageCardDelete.setOnClickListener(ImageCardClickListener(this))
    }

    override fun setSelectedState(isCurrent: Boolean) {}

    init {
        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val cardView = view.findViewById<CardView>(R.id.image_card) ?: throw missingView(R.id.image_card)
        val deleteButton = view.findViewById<ImageButton>(R.id.image_card_delete) ?: throw missingView(R.id.image_card_delete)
        val editButton = view.findViewById<ImageButton>(R.id.image_card_edit) ?: throw missingView(R.id.image_card_edit)
        val thumbnail = view.findViewById<ImageView>(R.id.image_card_image) ?: throw missingView(R.id.image_card_image)
        val shareButton = view.findViewById<ImageButton>(R.id.image_card_share) ?: throw missingView(R.id.image_card_share)
        // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = CardControlsBinding(
            view as ConstraintLayout,
            cardView,
            deleteButton,
            editButton,
            thumbnail,
            shareButton
        )
        // These handlers are registered once and read item only when clicked, so they act on the
        // currently bound item; item!! throws if nothing has been bound yet.
        setThrottledClickListener(binding.imageCardEdit) { _ -> viewModel.editMediaItem(item!!) }
        setThrottledClickListener(binding.imageCardShare) { _ -> viewModel.shareMediaItem(item!!) }
        listener = viewHolderListener
    }
}

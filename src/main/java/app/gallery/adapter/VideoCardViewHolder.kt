/*
 * Binds a gallery video card and drives its playback. bind2 sizes the card, points the player at
 * the item's video, shows a formatted duration, loads a thumbnail through Glide and wires the
 * card, GIF, edit, share and delete controls. The selection and enter/exit callbacks share the
 * isCurrent flag: they either start playback while fading the thumbnail out, or pause and restore
 * the thumbnail. When the player is prepared, onPrepared rewrites the duration label from the
 * player itself. The init block looks up every required view once and registers the prepared
 * listener and the edit and share handlers.
 */
package app.gallery.adapter

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.widget.TextureVideoView
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.MediaPlayer.OnPreparedListener
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.gallery.GalleryCallback
import app.setThrottledClickListener
import app.showToast
import app.gallery.fragments.GifProgressDialogFragment
import app.media.MediaItem
import app.media.MediaItem.Companion.isPortrait
import app.media.VideoMediaProvider
import app.ui.binding.VideoCardBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class VideoCardViewHolder(galleryViewModel: GalleryViewModel, view: View, viewHolderListener: GalleryAdapter.ItemListener) : GalleryViewHolder(galleryViewModel, view), OnPreparedListener, GalleryCallback {
    @JvmField
    var binding: VideoCardBinding
    @JvmField
    val player: TextureVideoView
    /**
     * Holds the last value given to setSelectedState; onEnter restarts playback only when it is
     * true.
     */
    private var isCurrent = false
    @JvmField
    val listener: GalleryAdapter.ItemListener
    val thumbnail: ImageView
    private val durationText: TextView
    private val deleteButton: ImageButton
    private val editButton: ImageButton
    private val shareButton: ImageButton
    override fun bind2(position: Int, item: MediaItem) {
        super.bind2(position, item)
        val virtual = item.displayInfo
        val params = binding.root.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = virtual.dimensionRatio
        player.setVideoURI(item.uri)
        // Portrait items are cropped from the top, and all others around the center.
        player.scaleType = if (item.displayInfo.isPortrait) TextureVideoView.ScaleType.TOP_CROP else TextureVideoView.ScaleType.CENTER_CROP
        var text: String? = null

        // Every item bound here must be a VideoMediaProvider, or this cast throws
        // ClassCastException; after the cast, duration can be read on item.
        item as VideoMediaProvider
        // A zero or negative duration leaves text null, which clears the label until onPrepared
        // fills it.
        if (item.duration > 0) {

            // Converts milliseconds to whole seconds, then splits them: 3725000 gives 3725 s,
            // which is 1 h, 2 min and 5 s and the label 1:02:05, while 125000 gives 0 h and the
            // label 02:05.
            val allTime = item.duration.toInt() / 1000
            val hours = allTime / 3600
            val minutes = allTime % 3600 / 60
            val seconds = allTime % 60
            text = if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }
        durationText.text = text
        if (normalMode) {
            binding.videoCardGif.visibility = View.VISIBLE
            setThrottledClickListener(binding.videoCardGif) { view1: View ->
                if (item.isVideo()) {
                    val fragment: GifProgressDialogFragment = GifProgressDialogFragment()
                    // The clicked view's context must be a ContextWrapper whose base context is a
                    // FragmentActivity, or these casts throw.
                    val activity = view1.context as ContextWrapper
                    fragment.show((activity.baseContext as FragmentActivity).supportFragmentManager, GifProgressDialogFragment::class.java.simpleName)
                    // The GIF work runs in the dialog's lifecycle scope, so it waits until the
                    // dialog is started and is cancelled when the dialog is destroyed.
                    fragment.lifecycleScope.launchWhenStarted {
                        generateGifCoroutine(this@VideoCardViewHolder, fragment)
                    }
                } else {
                    showToast(view1.context, R.string.can_not_generate_gif_toast);
                }

            }
        } else {
            binding.videoCardGif.visibility = View.GONE
        }
        val request = item.buildRequest(true)
        request.into(object : CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Both outcomes report to the listener, so the adapter hears once for each
                // finished load at this position.
                listener.onItemLoaded(position)
                thumbnail.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onItemLoaded(position)
            }
        })
        binding.root.setOnClickListener(VideoItemClickListener(this, position, item))
        binding.root.setTransitionName(item.title)
        // The three buttons show only in normal mode; otherwise they are GONE.
        val views = arrayOf(shareButton, editButton, deleteButton)
        for (button in views) {
            button.visibility = if (normalMode) View.VISIBLE else View.GONE
        }
        // This is set on each bind, replacing the previous item's delete listener.
        binding.videoCardDelete.setOnClickListener(VideoCardClickListener(this))
    }

    fun resetThumbnail() {
        // Cancelling the running fade first keeps it from finishing after the reset and leaving
        // the thumbnail hidden.
        thumbnail.animate().cancel()
        thumbnail.setVisibility(View.VISIBLE)
        thumbnail.setAlpha(1.0f)
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Uses the player's own duration, in the same format as bind2, replacing the label set
        // from the item.
        val allTime = (player.duration / 1000)
        val hours = allTime / 3600
        val minutes = allTime % 3600 / 60
        val seconds = allTime % 60
        durationText.text = if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    override fun setSelectedState(isCurrent: Boolean) {
        this.isCurrent = isCurrent
        if (isCurrent) {
            // The thumbnail fades out over the starting video, and ThumbnailFadeListener receives
            // the fade's animation events.
            thumbnail.animate()
                .alpha(0f)
                .setListener(ThumbnailFadeListener(this))
            player.start()
        } else {
            player.pause()
            resetThumbnail()
        }
    }

    /**
     * Resumes playback after an enter only for the selected card, repeating the fade and start
     * done in setSelectedState.
     */
    override fun onEnter() {
        if (isCurrent) {
            thumbnail.animate()
                .alpha(0f)
                .setListener(ThumbnailFadeListener(this))
            player.start()
        }
    }

    /**
     * Pauses on every exit regardless of selection and shows the thumbnail again at full opacity.
     */
    override fun onExit() {
        player.pause()
        resetThumbnail()
    }

    init {
        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val cardView = view.findViewById<CardView>(R.id.video_card) ?: throw missingView(R.id.video_card)
        val deleteButton = view.findViewById<ImageButton>(R.id.video_card_delete) ?: throw missingView(R.id.video_card_delete)
        val durationText = view.findViewById<TextView>(R.id.video_card_duration) ?: throw missingView(R.id.video_card_duration)
        val editButton = view.findViewById<ImageButton>(R.id.video_card_edit) ?: throw missingView(R.id.video_card_edit)
        val moreButton = view.findViewById<ImageButton>(R.id.video_card_gif) ?: throw missingView(R.id.video_card_gif)
        val thumbnail = view.findViewById<ImageView>(R.id.video_card_image) ?: throw missingView(R.id.video_card_image)
        val player = view.findViewById<TextureVideoView>(R.id.video_card_player) ?: throw missingView(R.id.video_card_player)
        val shareButton = view.findViewById<ImageButton>(R.id.video_card_share) ?: throw missingView(R.id.video_card_share)
        binding = VideoCardBinding(
            view as ConstraintLayout,
            cardView, deleteButton, durationText, editButton, moreButton, thumbnail, player,
            shareButton
        )
        this.player = player
        this.thumbnail = binding.videoCardImage
        this.durationText = binding.videoCardDuration
        this.shareButton = binding.videoCardShare
        this.editButton = binding.videoCardEdit
        this.deleteButton = binding.videoCardDelete
        // Registered once, so every preparation of the player updates the duration label through
        // onPrepared.
        this.player.setOnPreparedListener(this)
        // These handlers read item only when clicked, so they act on the currently bound item;
        // item!! throws if none is bound yet.
        setThrottledClickListener(this.editButton) { _ -> viewModel.editMediaItem(item!!) }
        setThrottledClickListener(this.shareButton) { _ -> viewModel.shareMediaItem(item!!) }
        this.listener = viewHolderListener
    }

    companion object
}

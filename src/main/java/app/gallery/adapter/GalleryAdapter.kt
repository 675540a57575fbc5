/*
 * Shows media items as image or video cards in a RecyclerView, picking the card layout from the
 * item's folder label resource, and opens the image pager with a shared-element transition when a
 * card is clicked. Items are diffed by URI alone. One listener is built with the adapter and
 * handed to each new holder. TransitionItemListener stores the clicked index in the view model,
 * and the first time the item at that index reports it has loaded, it starts the fragment's
 * postponed enter transition.
 */
package app.gallery.adapter

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.gallery.fragments.GalleryImagePagerFragment
import app.media.ImageMedia
import app.media.MediaItem
import app.media.MediaType
import app.media.VideoMediaProvider
import java.util.concurrent.atomic.AtomicBoolean

class GalleryAdapter(fragment: Fragment, val galleryViewModel: GalleryViewModel) :
    ListAdapter<MediaItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MediaItem>() {

        override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
            return oldItem.hasSameUri(newItem)
        }

        override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
            // Contents are compared by URI, like identity, so an item whose other fields change
            // under the same URI is not rebound.
            return oldItem.hasSameUri(newItem)
        }
    }
    ) {

    // Read only when a holder is created, so replacing it affects only holders made afterwards.
    var listener: ItemListener = TransitionItemListener(fragment, galleryViewModel)

    override fun getItemViewType(position: Int): Int {
        // The folder's label resource doubles as the view type, so onCreateViewHolder must have a
        // branch for every folder that can appear, or it throws.
        return getItem(position).folder.labelRes
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GalleryViewHolder).bind2(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ImageMedia.Companion.labelRes ->
                ImageCardViewHolder(
                    galleryViewModel,
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.gallery_image_item,
                        parent,
                        false
                    ),
                    listener
                )
            VideoMediaProvider.labelRes ->
                VideoCardViewHolder(
                    galleryViewModel,
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.gallery_video_item,
                        parent,
                        false
                    ),
                    listener
                )
            else -> throw RuntimeException("Never reached")
        }
    }

    interface ItemListener {
        fun onItemClicked(view: View?, position: Int, itemType: MediaType)

        fun onItemLoaded(position: Int)

        /**
         * Forwards to onItemClicked, so implementers override only that method.
         */
        fun onItemClick(view: View?, position: Int, itemType: MediaType) = onItemClicked(view, position, itemType)
    }

    class TransitionItemListener(
        val fragment: Fragment,
        val viewModel: GalleryViewModel
    ) : ItemListener {

        /**
         * Lets the postponed enter transition start at most once per listener; it is never reset,
         * so later clicks on the same listener do not start it again.
         */
        private var postponedStarted = AtomicBoolean()

        override fun onItemClicked(view: View?, position: Int, itemType: MediaType) {
            // Stored before the transaction so that onItemLoaded can tell which card is the
            // transition target.
            viewModel.currentIndex = position

            when (itemType) {
                ImageMedia.Companion -> {
                    view!!.findViewById<View>(R.id.image_card_image).run {
                        fragment.parentFragmentManager.commit {
                            // Reordering must be allowed for postponed fragment transitions and
                            // shared elements to work.
                            setReorderingAllowed(true)
                            // The card's own transitionName is the target name, so the pager must
                            // give its matching view the same name.
                            addSharedElement(this@run, transitionName)
                            replace(
                                R.id.fragment_container,
                                GalleryImagePagerFragment(),
                                GalleryImagePagerFragment::class.java.simpleName
                            )
                            // Back navigation pops this transaction and returns to the grid.
                            addToBackStack(null)
                        }
                    }
                }
                VideoMediaProvider -> {
                    view!!.findViewById<View>(R.id.video_card).run {
                        fragment.parentFragmentManager.commit {
                            setReorderingAllowed(true)
                            addSharedElement(this@run, transitionName)
                            replace(
                                R.id.fragment_container,
                                GalleryImagePagerFragment(),
                                GalleryImagePagerFragment::class.java.simpleName
                            )
                            addToBackStack(null)
                        }
                    }
                }
                else -> throw RuntimeException("Never reached")
            }
        }

        override fun onItemLoaded(position: Int) {
            // With item 3 clicked, loads of items 0, 1 and 2 do nothing, the first load of item 3
            // starts the transition, and any later reload of item 3 is ignored because the flag is
            // already set.
            if (viewModel.currentIndex == position && !postponedStarted.getAndSet(true)) {
                fragment.startPostponedEnterTransition()
            }
        }
    }
}

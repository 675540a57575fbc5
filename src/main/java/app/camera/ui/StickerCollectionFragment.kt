/*
 * Shows one grid of stickers, chosen by the "collection_index" argument: index 0 lists the latest
 * stickers, index 1 lists the user's own stickers under a row of designer tags that filter them.
 * All state lives in the activity-scoped CameraUIViewModel. The fragment collects its flows to
 * fill the adapters and to switch between the progress, description and retry views. On
 * onDestroyView it saves the grid's scroll offset in viewModel.indexMap, and the next view for the
 * same index scrolls back to it. Each view holder keeps the coroutine Job that watches its item in
 * its root view's tag and cancels it before rebinding, so a recycled holder stops following its
 * previous item.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.openapi.dto.Designer
import ai.rendaro.apps.xootopia.view.widget.TagsView
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import javax.inject.Inject
import app.di.XooRouter
import app.di.rotate as animateToRotation
import app.di.setThrottledClickListener as setDebounceClickListener
import app.di.dpToPx
import app.camera.ui.valueOrDefault
import app.asset.AssetData
import app.ui.binding.ListLoadingBinding
import app.ui.binding.TouchTagsBinding
import app.ui.binding.ShapedImageBinding
import app.ui.binding.EditorBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class StickerCollectionFragment : BaseFragment() {

    private lateinit var binding: ListLoadingBinding

    /**
     * Created on the first designers emission and cleared in onDestroyView, so each new view gets
     * a holder bound to its own binding.
     */
    private var tagsHolder: TagsHolder? = null

    @Inject
    lateinit var viewModelFactory: XooRouter
    val router get() = viewModelFactory

    /**
     * Scoped to the activity, so indexMap and the selected tag index outlive this fragment's view.
     */
    val viewModel: CameraUIViewModel by activityViewModels()

    /**
     * Key into viewModel.indexMap; if the argument is neither 0 nor 1, no collectors start and the
     * progress bar stays visible.
     */
    private var collectionIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListLoadingBinding.inflate(inflater, container, false)

        // requireArguments throws when the fragment has no arguments.
        collectionIndex = requireArguments().getInt("collection_index")

        val stickerAdapter = StickerAdapter()
        val recyclerView = binding.rvStickers
        val listWidth = recyclerView.resources.displayMetrics.widthPixels - recyclerView.paddingEnd - recyclerView.paddingStart
        val stickSpace = recyclerView.resources.getDimensionPixelSize(R.dimen.sticker_item_margin)
        val itemSize = recyclerView.resources.getDimensionPixelSize(R.dimen.sticker_item_width)
        // Integer division, e.g. a 1032 px usable width with 300 px items and a 16 px margin gives
        // 1032 / 316 = 3 columns.
        val columns = listWidth / (itemSize + stickSpace)
        // Falls back to three columns when the screen width fits fewer, which also keeps the
        // span count above zero for the grid and the decoration.
        recyclerView.addItemDecoration(ItemSpacingDecoration(stickSpace, columns.coerceAtLeast(3)))
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), columns.coerceAtLeast(3))
        recyclerView.adapter = stickerAdapter

        // Shows only the given state view (or none of them for null)
        val showOnly: (View?) -> Unit = { view ->
            binding.txtDescription.isVisible = view == binding.txtDescription
            binding.progressBar.isVisible = view == binding.progressBar
            binding.btnRetry.isVisible = view == binding.btnRetry
        }

        // The progress bar stays up until the first list emission replaces it.
        showOnly(binding.progressBar)

        when (collectionIndex) {
            0 -> {
                binding.btnRetry.setDebounceClickListener { viewModel.fetchLatestStickers() }
                // launchWhenStarted pauses collection while the view is stopped, so no list
                // updates reach a hidden grid.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.latestStickers.collectLatest { stickers ->
                        if (stickers.isEmpty()) {
                            showOnly(binding.txtDescription)
                            binding.txtDescription.setText(R.string.latest_sticker_is_empty)
                        } else {
                            showOnly(null)
                        }
                        stickerAdapter.submitList(stickers)
                        // Offset saved by onDestroyView; values of zero or below leave the grid at
                        // the top.
                        val offset = viewModel.indexMap.get(collectionIndex)
                        if (offset > 0) {
                            // Posted so the scroll runs after the grid has laid out the newly
                            // submitted list.
                            binding.rvStickers.post { binding.rvStickers.scrollBy(0, offset) }
                        }
                    }
                }
            }
            1 -> {
                // In this collection the description can show the not-signed-in text, and tapping
                // it starts sign-in in the fragment's own scope rather than the view's.
                binding.txtDescription.setDebounceClickListener {
                    lifecycleScope.launchWhenCreated { viewModel.signIn() }
                }
                binding.btnRetry.setDebounceClickListener {
                    // Retry re-applies the currently selected designer filter, or index 0 when
                    // nothing is selected.
                    viewModel.filterMyStickersByDesigner(viewModel.stickerTagsSelectedIndex.valueOrDefault(0))
                }
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // The first emission builds the tag row and makes it visible; later emissions
                    // only rebind it, and a null list binds as empty.
                    viewModel.designers.collectLatest { designers ->
                        if (tagsHolder == null) {
                            tagsHolder = TagsHolder(binding.root, binding.tags)
                            binding.tags.root.isVisible = true
                        }
                        tagsHolder?.bind(designers ?: emptyList())
                    }
                }
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    viewModel.myStickers.collectLatest { stickers ->
                        val status = viewModel.myStickersStatus.value
                        // A non-empty list hides every state view whatever the status; otherwise
                        // ordinal 1 shows progress, 2 the description, 3 the retry button, and any
                        // other ordinal hides all three.
                        if (!stickers.isNullOrEmpty()) {
                            showOnly(null)
                        } else when (status.ordinal) {
                            1 -> showOnly(binding.progressBar)
                            2 -> {
                                showOnly(binding.txtDescription)
                                // first() suspends until isSignedIn emits, then picks the
                                // empty-list text or the sign-in prompt.
                                if (viewModel.isSignedIn.first()) {
                                    binding.txtDescription.setText(R.string.my_sticker_is_empty)
                                } else {
                                    binding.txtDescription.setText(R.string.my_sticker_has_not_signed_in)
                                }
                            }
                            3 -> showOnly(binding.btnRetry)
                            else -> showOnly(null)
                        }
                        stickerAdapter.submitList(stickers)
                        val offset = viewModel.indexMap.get(collectionIndex)
                        if (offset > 0) {
                            binding.rvStickers.post { binding.rvStickers.scrollBy(0, offset) }
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stores the scroll position under this collection's index for the next onCreateView to
        // restore.
        viewModel.indexMap.put(
            collectionIndex,
            binding.rvStickers.computeVerticalScrollOffset()
        )
        tagsHolder = null
    }

    inner class ItemSpacingDecoration(private val spacing: Int, private val spanCount: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // During pre-layout or measuring, the adapter position can differ from where the view
            // is drawn, so the layout position is used instead.
            val position = if (!state.isPreLayout && !state.isMeasuring) {
                parent.getChildAdapterPosition(view)
            } else {
                parent.getChildViewHolder(view).layoutPosition
            }
            // With spacing 16, every item gets 8 px left, right and bottom, so neighbouring items
            // sit 16 px apart. Items in the first spanCount positions get a top of dpToPx(22) -
            // dpToPx(5) instead of 8.
            if (spacing > 0 && spanCount > 0) {
                val smallSpacing = spacing / 2 // Small spacing

                outRect.left = smallSpacing
                outRect.right = smallSpacing

                // The first row gets a fixed top offset
                outRect.top = if (position < spanCount) {
                    dpToPx(22) - dpToPx(5)
                } else {
                    smallSpacing
                }

                outRect.bottom = spacing / 2
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class TagsHolder(
        parent: ViewGroup, val binding: TouchTagsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * More designers than this switches the tag view to two rows.
         */
        private val maxTags = 16

        private val adapter = TagsAdapter()

        val spacing by lazy {
            binding.root.resources.getDimensionPixelSize(R.dimen.sticker_item_margin)
        }

        /**
         * Built lazily with this holder so the decoration can read spacing.
         */
        private val itemDecoration by lazy { TagSpacingDecoration(this) }

        init {
            binding.tagsView.itemDecoration = itemDecoration
            binding.tagsView.adapter = adapter
        }

        fun bind(data: List<Designer>) {
            // Two rows once there are more tags than fit in one
            binding.tagsView.rowCount = if (data.size > maxTags) 2 else 1
            adapter.items = data
            adapter.notifyObservers()
            (binding.root.tag as? Job)?.cancel()
            lifecycleScope.launchWhenCreated {
                viewModel.stickerTagsSelectedIndex.collectLatest {
                    adapter.notifyObservers()
                }
            }.also {
                binding.root.tag = it
            }
        }

    }

    inner class TagSpacingDecoration(private val tagsHolder: TagsHolder) :
        TagsView.ItemDecoration {
        override fun getItemOffsets(
            outRect: Rect, position: Int, tagsView: TagsView
        ) {
            val half = tagsHolder.spacing / 2
            outRect.set(half, half, half, half)
        }
    }

    inner class TagsAdapter : TagsView.Adapter<Designer, TagsView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup): TagsView.ViewHolder {
            return TagViewHolder(parent)
        }

        override fun onBindViewHolder(holder: TagsView.ViewHolder, position: Int) {
            val tagViewHolder = holder as TagViewHolder
            // Throws when items is null or the position is out of range.
            val tag = items?.get(position)!! as Designer

            // The tag whose shortName is "all" hides its icon and shows the localized label
            // instead of a designer name.
            val isAll = "all" == tag.shortName
            tagViewHolder.binding.icon.visibility = if (isAll) View.GONE else View.VISIBLE
            Glide.with(tagViewHolder.binding.icon).load(tag.icon?.url).into(tagViewHolder.binding.icon)
            tagViewHolder.binding.tag.text = if (isAll) tagViewHolder.tagName else tag.name
            (tagViewHolder.binding.root.tag as? Job)?.cancel()
            // Each tag marks itself selected when the selected index equals its position; the
            // collector job is kept in the root tag and cancelled on rebind.
            lifecycleScope.launchWhenCreated {
                viewModel.stickerTagsSelectedIndex.collectLatest {
                    tagViewHolder.binding.root.isSelected = it == position
                }
            }.also {
                tagViewHolder.binding.root.tag = it
            }
            tagViewHolder.binding.root.setDebounceClickListener {
                // The position in the designers list is the same index that
                // stickerTagsSelectedIndex is compared against.
                viewModel.filterMyStickersByDesigner(position)
            }
        }

    }

    inner class TagViewHolder(
        parent: ViewGroup,
        val binding: ShapedImageBinding = ShapedImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : TagsView.ViewHolder(binding.root) {

        val tagName by lazy {
            binding.tag.resources.getString(R.string.all)
        }
    }

    inner class StickerAdapter : ListAdapter<AssetData, StickerViewHolder>(
        object : DiffUtil.ItemCallback<AssetData>() {
            /**
             * Items match by name, and a changed shortName makes DiffUtil rebind the row.
             */
            override fun areItemsTheSame(oldItem: AssetData, newItem: AssetData): Boolean =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: AssetData, newItem: AssetData): Boolean =
                oldItem.shortName == newItem.shortName
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder =
            StickerViewHolder(parent)

        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            val sticker = getItem(position)

            holder.bind(sticker)
        }
    }

    inner class StickerViewHolder(
        parent: ViewGroup,
        var binding: EditorBinding = EditorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        private var rotationJob: Job? = null

        fun bind(sticker: AssetData) {
            // TYPE_NULL keeps the name field from opening a keyboard.
            binding.stickerName.inputType = InputType.TYPE_NULL
            binding.stickerName.setText(sticker.name)
            Glide.with(binding.root)
                .load(sticker.icon)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.stickerPreview)
            // Clears all status views and cancels any progress collector, so only the view for the
            // current status ends up visible.
            val reset = {
                binding.stickerPreview.isActivated = false
                binding.iconDownload.isVisible = false
                binding.progressLinear.isVisible = false
                (binding.progressLinear.tag as? Job)?.cancel()
                binding.progressLinear.tag = null
            }
            reset()
            (binding.root.tag as? Job)?.cancel()
            // collectLatest restarts on each status change. Only METADATA_FETCHED,
            // ASSET_DOWNLOADING and ASSET_CACHED change the views; any other status leaves them as
            // the last reset or branch set them.
            lifecycleScope.launchWhenCreated {
                sticker.status.collectLatest {
                    when (it) {
                        AssetData.AssetStatus.METADATA_FETCHED -> {
                            reset()
                            binding.iconDownload.isVisible = true
                        }
                        AssetData.AssetStatus.ASSET_DOWNLOADING -> {
                            reset()
                            binding.progressLinear.isVisible = true
                            // The progress collector is stored in progressLinear's tag so the next
                            // reset, on a status change or rebind, cancels it.
                            lifecycleScope.launchWhenCreated {
                                sticker.downloadProgress.collectLatest {
                                    binding.progressLinear.progress = it
                                }
                            }.also {
                                binding.progressLinear.tag = it
                            }
                        }
                        AssetData.AssetStatus.ASSET_CACHED -> {
                            reset()
                            binding.stickerPreview.isActivated = true
                        }
                    }
                }
            }.also {
                binding.root.tag = it
            }
            binding.root.setOnClickListener {
                // Reads the status at click time: a cached sticker is applied, a sticker with only
                // metadata starts downloading, and clicks in any other status do nothing.
                when (sticker.status.value) {
                    AssetData.AssetStatus.ASSET_CACHED -> {
                        viewModel.updateSticker(arrayOf(sticker.shortName))
                    }
                    AssetData.AssetStatus.METADATA_FETCHED -> {
                        lifecycleScope.launchWhenCreated {
                            viewModel.downloadSticker(sticker)
                        }
                    }
                    else -> Unit
                }
            }
            rotationJob?.cancel()
            // Sets the current rotation at once, without animation, then animates only when an
            // emitted rotation differs from the preview's angle.
            rotationJob = lifecycleScope.launchWhenStarted {
                binding.stickerPreview.rotation = viewModel.currentRotation.toFloat()
                viewModel.rotation.collect { rotation ->
                    if (rotation.toFloat() != binding.stickerPreview.rotation) {
                        binding.stickerPreview.animateToRotation(rotation)
                    }
                }
            }
        }
    }

}

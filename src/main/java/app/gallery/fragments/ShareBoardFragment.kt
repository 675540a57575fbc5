/*
 * Shows a bottom-sheet style share board with an optional preview and a four-column grid of share
 * platforms. The view is inflated and bound by hand. Fragment arguments decide whether a preview
 * is shown, and they also give its aspect ratio and image. The platform list comes from the view
 * model once the fragment is started. Each bound item collects the view model's upload state to
 * lock clicks, block cancelling and show a loading overlay while an upload runs.
 */
package app.gallery.fragments

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.ShareViewModel
import app.components.ShareItem
import app.di.dpToPx
import app.di.setPaddingTop
import app.ui.binding.FeedItemBinding
import app.ui.binding.ItemSharePlatformsBinding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

import java.util.concurrent.atomic.AtomicBoolean

internal class ShareBoardFragment : BaseDialogFragment()
{
    companion object
    {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set at the end of onCreateView; item view holders read it, so they must be created after
     * that point.
     */
    private lateinit var binding: FeedItemBinding

    val viewModel by viewModels<ShareViewModel>()
    val waitingForShared = AtomicBoolean(false)

    /** The board closes once its share has been handed on. */
    fun onShareDone() = dismissAllowingStateLoss()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The style is set before super.onCreate so it is already in place when the dialog is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeBottomLight)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // The layout is inflated with no parent, so its XML layout params are dropped; they are
        // set by hand further down.
        val inflated = layoutInflater.inflate(R.layout.fragment_share_board, null, false)
        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            inflated.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflated.resources.getResourceName(id)
                )
        // The root cast requires the layout's root to be a ConstraintLayout; otherwise a
        // ClassCastException is thrown here.
        val view = FeedItemBinding(
            container = inflated,
            bgLayer = requireChild(R.id.bg_layer),
            btnCancel = requireChild(R.id.btn_cancel),
            root = inflated as ConstraintLayout,
            preview = requireChild(R.id.iv_preview),
            lstPlatforms = requireChild(R.id.lst_platforms),
            previewContainer = requireChild(R.id.preview),
            progressIndicator = requireChild(R.id.progress),
            rlShareLoading = requireChild(R.id.rl_share_loading),
            space = requireChild(R.id.space),
            title = requireChild(R.id.txt_title),
            view1 = requireChild(R.id.view1)
        )
        view.root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Only a Boolean true turns the preview on; missing arguments or any other value leave it
        // hidden.
        if (arguments?.get("show_preview") == true)
        {
            view.bgLayer.setPaddingTop(18.dpToPx())
            view.previewContainer.visibility = View.VISIBLE
            view.space.visibility = View.VISIBLE
            // getInt gives 0 for a missing key, so a missing size yields a "0:0" ratio.
            val previewWith = requireArguments().getInt("preview_width")
            val previewHeight = requireArguments().getInt("preview_height")
            // Equal width and height fall into the landscape branch. For example, 1080 by 1920 is
            // portrait: the ratio becomes "1080:1920" and the preview gets the smaller vertical
            // weight.
            if (previewWith < previewHeight)//Portrait mode
            {
                // Create a ConstraintSet and clone it from the ConstraintLayout
                val set = ConstraintSet()
                set.clone(view.root)
                // Modify the dimensions of the preview card
                set.getConstraint(R.id.preview).layout.dimensionRatio = "$previewWith:$previewHeight"
                set.getConstraint(R.id.preview).layout.verticalWeight = 0.2452381F
                // Apply the changes to the ConstraintLayout
                set.applyTo(view.root)
            } else//Landscape mode
            {
                // Create a ConstraintSet and clone it from the ConstraintLayout
                val set = ConstraintSet()
                set.clone(view.root)
                // Modify the dimensions of the preview card
                set.getConstraint(R.id.preview).layout.dimensionRatio = "$previewWith:$previewHeight"
                set.getConstraint(R.id.preview).layout.verticalWeight = 0.53333336F
                // Apply the changes to the ConstraintLayout
                set.applyTo(view.root)
            }
            // The image is loaded from the "uri" argument, and the logo is shown until the load
            // finishes.
            Glide.with(view.preview)
                .load(requireArguments().getParcelable<Uri>("uri"))
                .placeholder(R.drawable.icon_logo)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view.preview)
        }

        // The list is filled once the fragment reaches STARTED, after onCreateView has assigned
        // binding, so view holders can safely read it.
        lifecycleScope.launchWhenStarted {
            view.lstPlatforms.layoutManager = GridLayoutManager(view.lstPlatforms.context, 4)
            view.lstPlatforms.adapter = ShareBoardAdapter(viewModel.createShareItems())
        }

        view.btnCancel.setOnClickListener(ButtonClickListener(this))

        binding = view
        return binding.container
    }

    /**
     * Each item ID is its position, so the IDs only stay valid while the list is never reordered.
     */
    private inner class ShareBoardAdapter(
        private val shareItems: List<ShareItem>
    ) : RecyclerView.Adapter<ItemViewHolder>()
    {
        override fun getItemCount(): Int { return shareItems.size }
        override fun getItemId(position: Int): Long { return position.toLong() }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder
        {
            return ItemViewHolder()
        }
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int)
        {
            val shareItem = shareItems[position]
            val viewBinding = holder.itemBinding
            viewBinding.imgIcon.setImageResource(shareItem.iconResId)
            viewBinding.txtName.text = shareItem.name

            // The listener gets both the fragment and the item it is bound to.
            viewBinding.root.setOnClickListener(ItemClickListener(this@ShareBoardFragment, shareItem))

            // A recycled holder's earlier collector is cancelled first, so each holder runs at
            // most one collector.
            holder.uploadJob?.cancel()
            holder.uploadJob = lifecycleScope.launchWhenStarted {
                // Each bound holder writes the same fragment-wide state: while uploading, the item
                // ignores clicks, the dialog cannot be cancelled and the loading overlay is
                // visible.
                viewModel.isUploading.collect {
                    viewBinding.root.isClickable = !it
                    isCancelable = !it
                    binding.rlShareLoading.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * The default argument inflates the item layout against the platform list, using the
     * fragment's context. It fails with the resource name if either child view is missing.
     */
    private inner class ItemViewHolder(
        val itemBinding: ItemSharePlatformsBinding = run()
        {
            val bindingX = LayoutInflater.from(context)
                .inflate(R.layout.item_share_platforms, binding.lstPlatforms, false)
            val imgIcon = bindingX.findViewById<ImageView>(R.id.img_icon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingX.resources.getResourceName(R.id.img_icon)
                )
            val txtName = bindingX.findViewById<TextView>(R.id.txt_name)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingX.resources.getResourceName(R.id.txt_name)
                )
            ItemSharePlatformsBinding(
                root = bindingX as ConstraintLayout,
                imgIcon = imgIcon,
                txtName = txtName
            )
        }
    ) : RecyclerView.ViewHolder(itemBinding.root)
    {
        // The collector launched for the item currently bound to this holder, kept so it can be
        // cancelled on rebind.
        var uploadJob: Job? = null
    }
}

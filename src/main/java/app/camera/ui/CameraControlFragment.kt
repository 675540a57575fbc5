/*
 * Builds the camera screen's control overlay and connects its buttons, the shared
 * CameraUIViewModel and the sticker and effect sheets. onCreateView creates the binding first,
 * then wires clicks to helper objects that get this fragment. It then starts coroutines that
 * collect view model flows into visibility, text, progress and scale on the views. The snackbar is
 * shown inside a placeholder that rotateLayout turns and re-anchors for each device orientation. A
 * horizontal animation list shows the selected sticker's animations, and the chosen icon is drawn
 * enlarged with a white outline.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.openapi.dto.Asset
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.PreferenceStore
import app.data.WebRepository
import app.media.MediaItem
import app.di.dpToPx
import app.di.setThrottledClickListener as onClick
import app.scene.nodes.GltfAssetNode
import app.ui.binding.CameraControlBinding
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraControlFragment @Inject constructor() : HiltFragmentBase() {
    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var webRepository: WebRepository

    /**
     * Assigned at the start of onCreateView; every listener, collector and rotateLayout reads it,
     * so none of them may run before that.
     */
    lateinit var binding: CameraControlBinding
    /**
     * Scoped to the hosting activity, so sibling fragments and click helpers that read
     * cameraViewModel share one instance and its flows.
     */
    val viewModel: CameraUIViewModel by activityViewModels()
    var stickerSelectionFragment: StickerSelectionFragment? = null
    var effectSelectionFragment: EffectSelectionFragment? = null
    /**
     * Only the latest snackbar is kept, so a new message can dismiss the one still on screen
     * before showing itself.
     */
    var snackbar: Snackbar? = null
    /**
     * Holds the placeholder's own background while a snackbar covers it; onDismissed puts it back.
     */
    private var placeholderDrawable: Drawable? = null
    private var mediaItem: MediaItem? = null

    private var job: Job? = null
    @JvmField var pressJob: Job? = null
    val cameraViewModel get() = viewModel
    val effectSheet get() = effectSelectionFragment
    val bottomSheet get() = stickerSelectionFragment
    /**
     * lastItem, thumbnail and timer are property delegates, so reads and writes go straight to
     * mediaItem, placeholderDrawable and countDownTimer.
     */
    var lastItem by ::mediaItem
    var thumbnail by ::placeholderDrawable
    val placeholder get() = placeholderDrawable
    var timer by ::countDownTimer
    /**
     * Each run builds a new ControlsVisibilityAction for this fragment and invokes it at once; the
     * two runnables differ only in the first argument.
     */
    val tipAction = Runnable { ControlsVisibilityAction(1, this)() }
    val hideTipAction = Runnable { ControlsVisibilityAction(0, this)() }

    fun preferences() = preferenceStore

    fun rotateSnackbar(rotation: Int) = rotateLayout(rotation)

    /** The recording countdown ran out: the recording ends. */
    fun stopRecordingTimer() = stopCapture()

    /** A tap while recording: the recording ends early. */
    fun hideCountdown() = stopCapture()

    suspend fun guideDialogCoroutine() = GuideDialogCoroutine(this)

    suspend fun trackingLostSnackbarCoroutine() = TrackingLostSnackbarCoroutine(this)

    suspend fun doOnStickerLoadComplete() = StickerLoadCoroutine(this)

    /**
     * Runs from the snackbar's onShown callback: the placeholder's background is saved and cleared
     * so only the snackbar shows there.
     */
    private val onShown: () -> Unit = {
        placeholderDrawable = binding.snackbarPlaceholder.background
        binding.snackbarPlaceholder.background = null
    }

    private val onDismissed: () -> Unit  = {
        binding.snackbarPlaceholder.background = placeholderDrawable
    }

    /**
     * Turns the snackbar placeholder to the device rotation and re-anchors it between the top and
     * bottom click blockers. A clone of the current constraints is edited and applied back. Each
     * handled angle sets both vertical sides, so the result does not depend on which angle came
     * before. Any value other than 0, 90, 180 or 270 still rotates the view but keeps the existing
     * constraints.
     */
    private fun rotateLayout(rotation: Int) {
        binding.snackbarPlaceholder.rotation = rotation.toFloat()

        val constraintSet = ConstraintSet().apply {
            clone(binding.rootConstraint)
        }

        val margin = resources.getDimension(R.dimen.snackbar_placeholder_margin).toInt()
        when(rotation) {
            // Upright: the top is freed and the bottom sits a margin above the bottom blocker, so
            // the snackbar stays near the bottom.
            0 -> {
                constraintSet.clear(R.id.snackbar_placeholder, ConstraintSet.TOP)
                constraintSet.connect(
                    R.id.snackbar_placeholder,
                    ConstraintSet.BOTTOM,
                    R.id.bottom_click_blocker,
                    ConstraintSet.TOP,
                    margin
                )
            }
            // Sideways: pinning both top and bottom centres the turned placeholder vertically
            // between the two blockers. The 270 case below does the same.
            90 -> {
                constraintSet.connect(
                    R.id.snackbar_placeholder,
                    ConstraintSet.TOP,
                    R.id.top_click_blocker,
                    ConstraintSet.BOTTOM,
                    margin
                )
                constraintSet.connect(
                    R.id.snackbar_placeholder,
                    ConstraintSet.BOTTOM,
                    R.id.bottom_click_blocker,
                    ConstraintSet.TOP,
                    margin
                )
            }
            // Upside down: the placeholder hangs a margin below the top blocker and its bottom is
            // freed, mirroring the 0 case.
            180 -> {
                constraintSet.connect(
                    R.id.snackbar_placeholder,
                    ConstraintSet.TOP,
                    R.id.top_click_blocker,
                    ConstraintSet.BOTTOM,
                    margin
                )
                constraintSet.clear(R.id.snackbar_placeholder, ConstraintSet.BOTTOM)
            }
            270 -> {
                constraintSet.connect(
                    R.id.snackbar_placeholder,
                    ConstraintSet.TOP,
                    R.id.top_click_blocker,
                    ConstraintSet.BOTTOM,
                    margin
                )
                constraintSet.connect(
                    R.id.snackbar_placeholder,
                    ConstraintSet.BOTTOM,
                    R.id.bottom_click_blocker,
                    ConstraintSet.TOP,
                    margin
                )
            }
        }

        constraintSet.applyTo(binding.rootConstraint)
    }

    /**
     * Ends the current capture through the view model's mediaType, if one is set. The tip state is
     * reset, which hides recordTip through the tipStateFlow collector. The delayed record-video
     * tip is then scheduled again. The gallery click and both recording-end methods go through
     * here.
     */
    fun stopCapture() {
        viewModel.mediaType?.stop()
        viewModel.setTipState(CameraUIViewModel.TipState.RESET)
        viewModel.showRecordVideoTipDelay()
    }

    /**
     * Given to both selection sheets as their dismissAction, so dismissing either one calls
     * viewModel.startCamera().
     */
    private val cameraStartRunnable = Runnable {
        viewModel.startCamera()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CameraControlBinding.inflate(layoutInflater)
        // Pads the root by the top and bottom system window insets so the controls stay clear of
        // the status and navigation bars. The insets are returned unconsumed.
        binding.rootConstraint.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
            insets
        }
        stickerSelectionFragment = StickerSelectionFragment()
        binding.stickers.onClick {
            // The sticker action runs only once the sheet exists; it is created just above, so in
            // practice always.
            stickerSelectionFragment?.let {
                CameraClickActions(2, this@CameraControlFragment)(binding.stickers)
            }
        }

        binding.btnClose.onClick {
            activity?.onBackPressed()
        }

        binding.btnHelp.onClick {
            CameraClickActions(4, this@CameraControlFragment)(binding.btnHelp)
        }

        lifecycleScope.launchWhenStarted {
            // The button panel shows only while the switch button is allowed and no recording is
            // running. The controlsVisible collector further down writes the same visibility, so
            // whichever flow emits last decides.
            viewModel.showSwitchButton.combine(viewModel.isRecordingFlag) { showSwitchButton, isRecordingFlag ->
                binding.buttonPanel.visibility =
                    if (showSwitchButton && !isRecordingFlag) View.VISIBLE else View.INVISIBLE
            }.collect()
        }

        effectSelectionFragment = EffectSelectionFragment()
        binding.effects.onClick { CameraClickActions(5, this@CameraControlFragment)(binding.effects) }
        lifecycleScope.launchWhenStarted {
            launch {
                viewModel.showShutterEffect.collect { show ->
                    binding.shutterEffect.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
            launch {
                viewModel.isRecording.collect { isRecording ->
                    binding.recordingFrame.visibility = if (isRecording) View.VISIBLE else View.GONE
                }
            }
            launch {
                // Shows the recording time in whole seconds with an "s" suffix, for example 7
                // becomes "7s".
                viewModel.recordingSeconds.collect { seconds ->
                    binding.recordTip.text = "${seconds}s"
                }
            }
        }

        binding.gallery.onClick {
            // Any capture in progress is stopped before the gallery action runs.
            stopCapture()
            CameraClickActions(6, this@CameraControlFragment)(binding.gallery)
        }

        stickerSelectionFragment?.dismissAction = cameraStartRunnable
        effectSelectionFragment?.dismissAction = cameraStartRunnable

        // The event goes to a new CameraTouchListener first, and its return value is ignored. The
        // circle then shrinks to 80% on press and returns to full size on release or cancel.
        binding.capture.setOnTouchListener {view, event -> CameraTouchListener(this).onTouch(view, event)
            when(event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.captureCircle.scaleX = 0.8f
                    binding.captureCircle.scaleY = 0.8f
                }
                MotionEvent.ACTION_UP -> {
                    binding.captureCircle.scaleX = 1f
                    binding.captureCircle.scaleY = 1f
                }
                MotionEvent.ACTION_CANCEL -> {
                    binding.captureCircle.scaleX = 1f
                    binding.captureCircle.scaleY = 1f
                }
            }
            // Returning false leaves the event unconsumed, so the click listener below still fires
            // on a tap.
            false
        }

        binding.capture.setOnClickListener {
            RecordButtonClickListener(this).onClick(it)
        }
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.tipStateFlow.collect { state ->
                    binding.recordTip.visibility =
                        if (state == CameraUIViewModel.TipState.RESET) View.GONE else View.VISIBLE
                }
            }
            launch {
                viewModel.captureProgress.collect { progress ->
                    binding.capture.progress = progress
                }
            }
        }
        // Toggles the action list by hand. The actionListVisible collector below can also set it,
        // and the later write wins.
        binding.btnAction.onClick {
            binding.actionList.root.visibility =
                if (binding.actionList.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // The animation list is wired only when this preference is true or missing, since the
        // default is true.
        if(preferenceStore.preferences.getBoolean("enable_action_list_v2", true)){
            val adapter = AnimationListAdapter()
            // A tap records both the sticker currently held by the adapter and the tapped
            // animation's name in the view model. The name drives each item's selected look
            // through its watcher in onBindViewHolder.
            adapter.onItemClick = { animation ->
                viewModel.selectedSticker.value = adapter.selectedNode
                viewModel.selectedAnimationName.value = animation.name
            }
            binding.actionList.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                addItemDecoration(HorizontalSpacingDecoration())
                itemAnimator = null
            }
            binding.actionList.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Any state other than RecyclerView.SCROLL_STATE_IDLE (0), meaning dragging or
                    // settling, counts as scrolling. The adapter's sticker is pushed again on
                    // every state change.
                    val arMoji = newState != 0
                    viewModel.selectedSticker.value = adapter.selectedNode
                    viewModel.isActionListScrolling.value = arMoji
                }
            })
            binding.actionList.recyclerView.adapter = adapter
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // collectLatest drops an unfinished handler when a newer list arrives. The sticker
                // is copied into the adapter before the list is submitted.
                viewModel.animations.collectLatest { animations ->
                    // A tap on an animation selects the sticker whose animations are listed.
                    adapter.sticker = viewModel.selectedSticker.value
                    adapter.submitList(animations)
                }
            }
        }
        binding.btnDelete.onClick {
            CameraClickActions(1, this@CameraControlFragment)(binding.btnDelete)
        }
        // In preview mode the capture, sticker, effect and gallery controls and the top-left
        // buttons are hidden but keep their space, since they are INVISIBLE rather than GONE.
        if (viewModel.isPreviewMode()) {
            binding.buttonsLeftTop.visibility = View.INVISIBLE
            binding.stickers.visibility = View.INVISIBLE
            binding.capture.visibility = View.INVISIBLE
            binding.effects.visibility = View.INVISIBLE
            binding.gallery.visibility = View.INVISIBLE
            lifecycleScope.launchWhenCreated {
                // Null configs are skipped. With collectLatest, a new config cancels the
                // BannerConfigCoroutine call still running for the previous one.
                viewModel.bannerConfig.filterNotNull().collectLatest { bannerConfig ->
                    BannerConfigCoroutine(this@CameraControlFragment)(bannerConfig)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { guideJob() }
            launch { snackbarStateJob() }
            launch { buttonRotationJob() }
            launch { GalleryCoroutine(this@CameraControlFragment)(this) }
            launch { RecordingStateCoroutine(this@CameraControlFragment)(this) }
            launch { overlayCollectJob() }
            launch { buttonVisibilityJob() }
            launch { timerStopJob() }
            launch {
                viewModel.orientation.collect { rotation ->
                    rotateLayout(rotation)
                }
            }
            launch {
                // Each message dismisses the previous snackbar and shows a new long-duration one
                // inside the placeholder. Its callbacks swap the placeholder background out and
                // back in.
                viewModel.snackbarMessage.collect { message ->
                    snackbar?.dismiss()
                    snackbar = Snackbar.make(binding.snackbarPlaceholder, message, Snackbar.LENGTH_LONG).apply {
                        addCallback(object: Snackbar.Callback() {
                            override fun onShown(sb: Snackbar?) {
                                onShown.invoke()
                            }

                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                onDismissed.invoke()
                            }
                        })
                        show()
                    }
                }
            }
            launch {
                viewModel.controlsVisible.collect { visible ->
                    binding.buttonPanel.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                }
            }
            launch {
                // This collector only ever shows the shopping guide; a false value leaves it as it
                // is.
                viewModel.showShoppingGuide.collect { show ->
                    if (show) {
                        binding.viewShoppingGuide.visibility = View.VISIBLE
                    }
                }
            }
            launch {
                viewModel.captureEnabled.collect { enabled ->
                    binding.capture.isEnabled = enabled
                }
            }
            launch {
                viewModel.actionListVisible.collect { visible ->
                    binding.actionList.root.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
            launch {
                viewModel.deleteVisible.collect { visible ->
                    binding.btnDelete.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                }
            }
            launch {
                // Sets the capture circle's scale from the view model, on top of the press scaling
                // done by the touch listener.
                viewModel.captureCircleScale.collect { scale ->
                    binding.captureCircle.scaleX = scale
                    binding.captureCircle.scaleY = scale
                }
            }
            launch {
                viewModel.closeVisible.collect { visible ->
                    binding.btnClose.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                }
            }
        }

        return binding.root
    }

    /**
     * Lists the animations as 60dp icon views. Selection is not stored in the adapter: each bound
     * view watches selectedAnimationName and updates itself. sticker is a delegate for
     * selectedNode and is filled from the view model before each list is submitted.
     */
    inner class AnimationListAdapter :
        ListAdapter<Asset.Animation, RecyclerView.ViewHolder>(object :
            DiffUtil.ItemCallback<Asset.Animation>() {
            /**
             * Two animations with the same icon URL count as the same item, whatever their names
             * are.
             */
            override fun areItemsTheSame(
                oldItem: Asset.Animation,
                newItem: Asset.Animation
            ): Boolean {
                return oldItem.icon.url == newItem.icon.url
            }

            /**
             * Returning false makes every item that DiffUtil keeps count as changed, so each
             * submitted list rebinds all visible items.
             */
            override fun areContentsTheSame(
                oldItem: Asset.Animation,
                newItem: Asset.Animation
            ): Boolean {
                return false
            }
        }) {
        var onItemClick: ((Asset.Animation) -> Unit)? = null
        var selectedNode: GltfAssetNode? = null
        var sticker by ::selectedNode

        // Loads the icon with Glide, starts a selection watcher for this item and replaces the
        // click handler so a tap reports this item.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)

            val view = holder.itemView as SelectableImageView
            Glide.with(view).load(item.icon.url).into(view)
            // Each bind starts a collector in the view lifecycle's scope that keeps this view's
            // selected state in sync with selectedAnimationName; setting isSelected also runs the
            // scale animation.
            val job = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.selectedAnimationName.collect { name ->
                    view.isSelected = name == item.name
                }
            }
            // Cancel the selection watcher of the item this view showed before
            val existingJob = view.tag as? Job
            // The view's tag always holds the watcher for the item it shows now. The old job is
            // cancelled after the new one is launched, so the view never keeps two watchers.
            existingJob?.cancel()
            view.tag = job

            view.onClick {
                onItemClick?.invoke(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val imageView = SelectableImageView(context)
            // Each item is a fixed 60dp square; selection enlarges it only visually through the
            // view animation.
            val layoutParams = ViewGroup.LayoutParams(dpToPx(60), dpToPx(60))
            imageView.layoutParams = layoutParams

            return ActionViewHolder(imageView)
        }

        inner class SelectableImageView(context: Context) : AppCompatImageView(context) {

            /**
             * When a bitmap icon is selected, it is first drawn tinted solid white (SRC_IN keeps
             * only its alpha shape) and offset by 2dp. The normal icon is then drawn on top, so a
             * white edge shows on the upper-left side. Unselected or non-bitmap drawables are
             * drawn once, unchanged.
             */
            override fun onDraw(canvas: Canvas?) {
                if (isSelected && drawable is BitmapDrawable) {
                    val bitmapDrawable = drawable as BitmapDrawable
                    val paint = bitmapDrawable.paint
                    val colorFilter: ColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        BlendModeColorFilter(Color.WHITE, BlendMode.SRC_IN)
                    } else {
                        @Suppress("DEPRECATION")
                        PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                    }
                    // The filter is set on the drawable's own paint, so it must be removed before
                    // the second draw.
                    paint.colorFilter = colorFilter

                    val saveCount = canvas!!.saveCount

                    // Draw a white silhouette shifted up-left as an outline behind the icon
                    val translation = dpToPx(2).toFloat()
                    canvas.translate(-translation, -translation)
                    super.onDraw(canvas)
                    canvas.translate(translation, translation)
                    canvas.restoreToCount(saveCount)

                    // Clearing the filter here keeps the normal draw below, and any later draw of
                    // this drawable, untinted.
                    paint.colorFilter = null
                }

                super.onDraw(canvas)
            }

            /**
             * Besides the selected state, the view animates its scale and lift. With scale
             * 1.3333334 a 60dp icon looks about 80dp wide, and it moves 10dp up. Deselecting
             * animates back to scale 1 and no offset.
             */
            override fun setSelected(selected: Boolean) {
                super.setSelected(selected)

                val scale = if (selected) 1.3333334f else 1f
                val translationY = if (selected) dpToPx(10f).toFloat() else 0f

                animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .translationY(-translationY)
                    .start()
            }
        }


    }

    @JvmField var countDownTimer: CountDownTimer? = null

    inner class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view)

}

/*
 * Drives a camera screen: it picks the stickers to show, downloads them, and holds the button,
 * tip, recording and tracking state that the camera controls, the scene and the sticker sheet
 * read. Navigation arguments from the SavedStateHandle (mode, uri, short names, banner JSON) feed
 * the currentStickers combine, which consumes the uri and the short names once, chooses a list and
 * hands it to downloadStickerIfNeeded to set downloadState and sync asset statuses. Player data
 * feeds designers, where an "all" tab is put in front, and myStickers, and tab clicks go through
 * filterMyStickersByDesigner. Property initializers and init blocks run top to bottom, so each
 * init block may use only the members declared above it. Camera events are applied to the
 * StateMachine elsewhere, and its valid transitions are mirrored into cameraState.
 */
package ai.rendaro.apps.xootopia.viewmodels

import ai.rendaro.apps.xootopia.components.RotationManager
import ai.rendaro.apps.xootopia.openapi.dto.Designer
import ai.rendaro.apps.xootopia.view.web.BannerConfig
import android.net.Uri
import android.util.SparseIntArray
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.XooRouter
import app.components.DownloadManager
import app.components.NetworkMonitor
import app.data.AugmentedImageRepository
import app.data.PlayerRepository
import app.data.PreferenceStore
import app.data.StickerRepository
import app.data.UserPreferenceRepository
import app.asset.AssetData
import app.asset.AssetRepository
import app.asset.LocalUriAssetData
import app.asset.RemoteAssetData
import app.media.MediaRepository
import app.di.getItemOrNull as latestValue
import app.scene.nodes.GltfAssetNode
import app.view.controller.ViewController
import com.tinder.StateMachine
import serialization.Serializer
import com.coolerfall.download.Priority
import java.time.Instant
import java.util.Vector
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import app.camera.templatematching.CaptureCallbacks
import app.camera.viewmodel.state.CameraStateConfig
import app.camera.viewmodel.state.CameraStateGraph
import app.camera.viewmodel.state.CaptureStateGraph
import app.camera.viewmodel.state.EffectStateGraph
import app.camera.viewmodel.state.ZoomStateGraph
import app.camera.viewmodel.state.onTrackingStatusChange
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * ViewModel whose flows are started lazily in viewModelScope, except showActionSwitch, which
 * starts at construction.
 */
class CameraUIViewModel @Inject constructor(
    val userPreferenceRepository: UserPreferenceRepository,
    val stickerRepository: StickerRepository,
    val assetRepository: AssetRepository,
    val augmentedImageRepository: AugmentedImageRepository,
    val rotationManager: RotationManager,
    val mediaRepository: MediaRepository,
    private val preferenceStore: PreferenceStore,
    val downloadService: DownloadManager,
    val networkMonitor: NetworkMonitor,
    private val playerRepository: PlayerRepository,
    savedStateHandle: SavedStateHandle,
    val router: XooRouter,
) : ViewModel() {
    /**
     * Suspended continuation of the myStickers pass still waiting for its lookups; it is cleared
     * once that pass resumes.
     */
    private var myStickersContinuation: CancellableContinuation<Unit>? = null
    /**
     * Job of the designer refresh started when no designer is found at a clicked tab; a newer
     * refresh cancels it.
     */
    private var designerJob: Job? = null
    /**
     * Job of the latest tab filter; it is cancelled on each click, so only the newest tab's
     * refresh keeps running.
     */
    private var stickerFilterJob: Job? = null
    /**
     * Pending six-second record tip timer; setTipState and each restart cancel it.
     */
    private var tipJob: Job? = null

    var viewController: ViewController? = null

    val fromScreen = savedStateHandle.get<String>("from")

    /**
     * A var because currentStickers uses it once and then sets it to null.
     */
    var uri = savedStateHandle.get<Uri>("uri")

    val collectionShortName =
        savedStateHandle.get<String>("collection_short_name")

    val bannerConfigJson = savedStateHandle.get<String>("banner_config")

    /**
     * A var: currentStickers sets it to null once the names are resolved, and
     * downloadStickerIfNeeded reads that null as no pending request.
     */
    var stickerShortNames = savedStateHandle.get<Array<String>>("sticker_short_name")

    /**
     * Defaults to NORMAL when the "camera_mode" argument is absent; updateSticker switches it back
     * to NORMAL.
     */
    val cameraModeState =
        MutableStateFlow(savedStateHandle.get<CameraMode>("camera_mode") ?: CameraMode.NORMAL)

    val cameraMode = cameraModeState.asStateFlow()

    val isRecordingFlag = MutableStateFlow(false)

    // Incremented after the current stickers are updated; set before the init below, whose update can finish at once
    val updateVersion = MutableStateFlow(0)

    /**
     * Requested short names in NORMAL mode are pushed to the repository at once; an empty array is
     * skipped.
     */
    init {
        if (cameraMode.value == CameraMode.NORMAL) {
            val names = stickerShortNames
            if (!names.isNullOrEmpty()) updateSticker(names)
        }
    }

    val augmentedImages = augmentedImageRepository.images

    val effectName =
        userPreferenceRepository.userPreferences.map { if (isPreviewMode()) "" else it.effectName }
            .stateIn(viewModelScope, SharingStarted.Lazily, "")

    // Selected designer tab index
    val stickerIndexFlow =
        MutableSharedFlow<Int>(replay = 1)

    init {
        viewModelScope.launch {
            // Reads the repository's current values once, without waiting for later ones.
            val designerName = playerRepository.trendyToyQueryFlow.value
            val index = designerName?.let { name ->
                playerRepository.designersFlow.value?.indexOfFirst { it.shortName == name }
            }
            // Tab 0 is the "all" designer, so designer tabs start at 1
            stickerIndexFlow.emit(index?.plus(1) ?: 0)
        }
    }

    // My stickers

    // The "all" designer is put in front of the player's designers
    val designers =
        playerRepository.designersFlow
            .filterNotNull()
            .map {
                val now = Instant.now()
                // The "all" entry is put in front, so list index equals tab index and player
                // designers start at 1.
                listOf(Designer(now, "", null, 0L, "", now, "all", now), *it.toTypedArray())
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val designerPosition = MutableStateFlow(0)

    val indexMap = SparseIntArray(2)

    val userState = playerRepository.player

    /**
     *  [hasPlayer]
     *  - Represents user state.
     */
    val hasPlayer = userState.map { it != null }

    val cachedStickers =
        stickerRepository.stickers

    val playerLoadingState = playerRepository.trendyToysStateFlow

    /**
     *  [myStickers]
     *  - Assets of the player's sticker entitlements, resolved in parallel and kept in entitlement order.
     *  - Assets that are not placed on the ground are left out.
     */
    val myStickers: SharedFlow<List<AssetData>?> =
        playerRepository.stickerEntitlements.map { entitlements ->
            var stickers: List<AssetData>? = null
            // A null entitlement list counts as 0, so no lookups start and the emitted value is
            // null.
            val count = entitlements?.size ?: 0
            if (count > 0) {
                val loaded = Vector<Pair<Int, AssetData>>()
                val finished = AtomicInteger(0)
                // A continuation still stored from an earlier pass is cancelled before a new one
                // replaces it.
                myStickersContinuation?.cancel()
                suspendCancellableCoroutine<Unit> { continuation ->
                    myStickersContinuation = continuation
                    // Each lookup runs in its own coroutine, so they finish in any order; Vector
                    // and AtomicInteger are used because those coroutines may add and count
                    // concurrently.
                    entitlements?.forEachIndexed { index, entitlement ->
                        viewModelScope.launch {
                            val asset = assetRepository.getAsset(entitlement.assetShortName)
                            // Only an explicit placeInGround of false drops an asset; a null
                            // arOption or a null flag keeps it. A missing asset is dropped but
                            // still counted as finished.
                            if (asset != null && asset.arOption?.placeInGround != false) {
                                loaded.add(index to asset)
                            }
                            // Exactly one coroutine sees the count reach the size, so the list is
                            // built and the continuation resumed once. Example: three entitlements
                            // finishing in order 2, 0, 1 give pairs (2,c), (0,a), (1,b), sorted
                            // back into a, b, c.
                            if (finished.incrementAndGet() == count) {
                                stickers = loaded.sortedBy { it.first }.map { it.second }
                                continuation.resume(Unit)
                                myStickersContinuation = null
                            }
                        }
                    }
                }
            }
            // Each kept asset is cast to RemoteAssetData and its status refreshed before the list
            // is shared.
            stickers?.map { (it as RemoteAssetData).also { sticker -> sticker.refreshStatus() } }
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    init {
        fetchMyStickersAndMyDesigners()
    }

    val bannerConfig = MutableStateFlow<BannerConfig?>(null)
    val bannerConfigState = bannerConfig.asStateFlow()

    /**
     *  [stickerPosition]
     *  - Initialized with -1
     */
    val stickerPosition = MutableStateFlow(-1)
    val filterDesignerName = MutableStateFlow<String?>(null)
    val selectedSticker = MutableStateFlow<GltfAssetNode?>(null)

    val resetEvents = MutableSharedFlow<Unit>()
    val recordEvents = MutableSharedFlow<Unit>()

    val lostFrameCount = MutableStateFlow(0)

    /**
     * [downloadState]
     * - Represent download states of the current stickers
     */
    val downloadState = MutableStateFlow(DownloadState.DOWNLOAD_SUCCEED)
    val pageIndex = MutableStateFlow(0)

    /**
     *  [currentStickers]
     *  - Stickers shown on the camera, picked from a uri, the requested short names,
     *    the cached stickers or the default "cat" asset
     */
    val currentStickers: SharedFlow<List<AssetData>> =
        combine(stickerRepository.stickers, pageIndex) { stickers, _ ->
            // A sticker opened from a uri takes precedence and is used only once
            if (uri != null) {
                // The uri is cleared right after use, so later repository or page emissions fall
                // through to the mode-based choice.
                val uriStickers = listOf<AssetData>(LocalUriAssetData(uri!!))
                uri = null
                return@combine uriStickers
            }
            // pageIndex's value is ignored; changing it only makes this block run again.
            val resources: List<AssetData>? = when (cameraMode.value) {
                CameraMode.NORMAL -> {
                    // Each name is looked up first in the repository's stickers, then through
                    // assetRepository; names that resolve in neither are dropped.
                    val selected = stickerShortNames?.mapNotNull { name ->
                        stickers.firstOrNull { it.shortName == name } ?: assetRepository.getAsset(name)
                    }
                    // Clearing the names here makes later emissions use the other branches. The
                    // first time, the record tip is shown at once and the preference flips to
                    // false; after that, the delayed tip is tried instead.
                    if (selected != null) {
                        stickerShortNames = null
                        if (preferenceStore.prefs.getBoolean("first_time_record_tip", true)) {
                            preferenceStore.prefs.edit().putBoolean("first_time_record_tip", false).apply()
                            setTipState(TipState.SHOW)
                        } else {
                            showRecordVideoTipDelay()
                        }
                        selected
                    } else if (preferenceStore.isMultiStickerV2Enabled && currentStickers.replayCache.isNotEmpty()) {
                        null
                    } else {
                        // Fallback order: the first cached sticker, then the "cat" asset; both
                        // absent gives null, and nothing is emitted.
                        stickers.firstOrNull()?.let { listOf(it) }
                            ?: assetRepository.getAsset("cat")?.let { listOf(it) }
                    }
                }

                // Preview mode emits only for requested names; after they are consumed it yields
                // null, which is filtered out, so the last preview list stays.
                CameraMode.PREVIEW -> {
                    stickerShortNames?.mapNotNull { name ->
                        stickers.firstOrNull { it.shortName == name } ?: assetRepository.getAsset(name)
                    }?.also {
                        stickerShortNames = null
                        // The banner JSON is parsed with Gson only when it is present and not
                        // blank; bannerConfig then drives showShoppingGuide.
                        if (!bannerConfigJson.isNullOrBlank()) {
                            val config: BannerConfig =
                                Serializer.gson.fromJson(bannerConfigJson, BannerConfig::class.java)
                            bannerConfig.value = config
                        }
                    }
                }
            }
            // Runs before filterNotNull, so a null result still updates downloadState.
            downloadStickerIfNeeded(resources)
            resources
        }.filterNotNull().shareIn(viewModelScope, SharingStarted.Lazily, 1)

    val updateVersionState = updateVersion.asStateFlow()

    val tipVisible = MutableStateFlow(false)
    val tipVisibleState = tipVisible.asStateFlow()
    @set:JvmName("setTipStateField")
    var tipState = TipState.DISMISS

    val isPlaying = MutableStateFlow(false)
    val isPlayingState = isPlaying.asStateFlow()

    val snackbarDismissed = MutableStateFlow(false)

    /**
     * The snackbar shows only while not playing, not dismissed, no lost frames are counted and
     * some sticker is current; getCurrentSticker runs only when one of the three flows changes.
     */
    val shouldShowTrackingLostSnackbar =
        combine(isPlayingState, snackbarDismissed, lostFrameCount) { playing, dismissed, lostFrames ->
            !playing && !dismissed && lostFrames <= 0 && getCurrentSticker() != null
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val buttonState = MutableStateFlow(ButtonState.NORMAL)
    val buttonStateFlow = buttonState.asStateFlow()
    val buttonVisibilityFlow get() = showSwitchButton
    var previousButtonState = ButtonState.NORMAL

    val actionSwitchEnabled = MutableStateFlow(false)
    val actionSwitchEnabledState = actionSwitchEnabled.asStateFlow()
    /**
     * The switch button shows only for NORMAL and PRESSED; the transition and recording states
     * hide it.
     */
    val showSwitchButton = buttonStateFlow.transform {
        when (it) {
            ButtonState.NORMAL, ButtonState.PRESSED -> emit(true)
            else -> emit(false)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * Started eagerly so its one replayed value exists before any collector; preview mode always
     * hides it.
     */
    val showActionSwitch = showSwitchButton.map { !isPreviewMode() && it }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Only a sticker with more than one animation can switch actions
    val shouldShowActionSwitchButton =
        combine(selectedSticker, isPlayingState, showActionSwitch) { node, playing, showSwitch ->
            val animationCount = node?.animationPlayer?.animationCount ?: 0
            // It also needs the sticker to be playing, unless multi-sticker v2 is on.
            animationCount > 1 && (playing || preferenceStore.isMultiStickerV2Enabled) && showSwitch
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    val shouldShowTip = MutableStateFlow(false)

    val hasShownLongClickTip = MutableStateFlow(false)

    val cameraState = MutableStateFlow<CameraState>(CameraState.IdleState)
    val cameraStateFlow = cameraState.asStateFlow()
    val stateMachine = StateMachine.create<CameraState, CameraEvent, Any> {
        state<CameraState.IdleState>(CameraStateConfig)
        state<CameraState.LoadingState>(CameraStateGraph)
        state<CameraState.ReadyState>(CaptureStateGraph)
        state<CameraState.ErrorState>(EffectStateGraph)
        state<CameraState.RecordingState>(ZoomStateGraph)
        initialState(CameraState.IdleState)
        // Only valid transitions are mirrored; an event with no transition from the current state
        // leaves cameraState unchanged.
        onTransition { transition ->
            if (transition is StateMachine.Transition.Valid) {
                cameraState.value = transition.toState
            }
        }
    }

    enum class CameraMode {
        NORMAL,
        PREVIEW
    }

    enum class DownloadState {
        DOWNLOADING,
        DOWNLOAD_SUCCEED,
        DOWNLOAD_FAILURE,
        DISABLED
    }

    enum class TipState {
        SHOW,
        DISMISS,
        NEVER_SHOW,
        RESET
    }

    enum class ButtonState {
        NORMAL,
        PRESSED,
        IN_TRANSITION,
        LONG_PRESSED_RECORDING,
        RECORDING;

        companion object {
            /**
             * Alias of NORMAL, so checks against IDLE and NORMAL match the same value.
             */
            val IDLE = NORMAL
        }
    }

    sealed class CameraState {
        object IdleState: CameraState()
        object LoadingState: CameraState()
        object ReadyState : CameraState()
        object ErrorState : CameraState()
        object RecordingState : CameraState()
    }

    sealed class CameraEvent {
        object TapEvent : CameraEvent()
        object ReleaseEvent: CameraEvent()
        object TrackingLostEvent : CameraEvent()
        object LongPressEvent : CameraEvent()
        class TransitionEvent: CameraEvent()
        class ResetEvent : CameraEvent()

        companion object {
            /** Loading the scene's models starts and ends; the names the scene fragment uses. */
            val LoadingStartedEvent = LongPressEvent
            /**
             * TransitionEvent and ResetEvent are classes, so each use creates a new instance,
             * while these aliases are the shared objects.
             */
            val LoadingFinishedEvent = ReleaseEvent
        }
    }

    /**
     * Update Sticker download status
     * - download stickers whose metadata is fetched
     * - update cachedStickers/myStickers download status
     */
    fun downloadStickerIfNeeded(resources: List<AssetData>?){
        // With no resources, DISABLED means names were requested but are not resolved yet;
        // otherwise nothing is pending and the state is success.
        if (resources.isNullOrEmpty()) {
            if (stickerShortNames == null) downloadState.value = DownloadState.DOWNLOAD_SUCCEED
            else downloadState.value = DownloadState.DISABLED
        } else {
            // Fully cached lists only copy their status into the other lists, with no download.
            if (resources.all { it.status.value == AssetData.AssetStatus.ASSET_CACHED }) {
                downloadState.value = DownloadState.DOWNLOAD_SUCCEED
                markDownloadedStickers(resources)
            } else {
                downloadState.value = DownloadState.DOWNLOADING
                viewModelScope.launch {
                    // Only assets in METADATA_FETCHED are downloaded, one after another; the first
                    // exception stops the rest and sets DOWNLOAD_FAILURE.
                    runCatching {
                        resources.filter {
                            it.status.value == AssetData.AssetStatus.METADATA_FETCHED
                        }.forEach {
                            it.download(downloadService, Priority.HIGH)
                        }
                    }.onFailure {
                        downloadState.value = DownloadState.DOWNLOAD_FAILURE
                    }.onSuccess {
                        downloadState.value = DownloadState.DOWNLOAD_SUCCEED
                        markDownloadedStickers(resources)
                    }
                }
            }
        }
    }

    /**
     * - [fetchMyStickersAndMyDesigners]
     * - dispatch loading stickers event.
     */
    fun fetchMyStickersAndMyDesigners() {
        // if list of designers is already loaded, refresh it in background
        if(!designers.value.isNullOrEmpty())
            // During construction designers is still null, so this refresh is skipped and
            // filterMyStickersByDesigner(0) starts the designer load instead.
            viewModelScope.launch { playerRepository.refreshDesigners() }
        // load stickers of the first tab
        filterMyStickersByDesigner(0)
    }

    /**
     * - [filterMyStickersByDesigner]
     * - called on each tab click from designer list
     */
    fun filterMyStickersByDesigner(position: Int) {
        // position indicates which tab was clicked on the designers list
        val designer = designers.value?.get(position)

        // if designer selected == AllMyStickers tab, just load all stickers.
        val designerName = when (designer?.shortName) {
            // No designer at this position, as before designers load, starts a designer refresh
            // and filters by no name; the "all" tab also passes null, meaning every sticker.
            null -> {
                designerJob?.cancel()
                designerJob = viewModelScope.launch { playerRepository.refreshDesigners() }
                null
            }
            "all" -> null
            else -> designer.shortName
        }

        // The tab index is emitted before the refresh, so the selected tab updates even when the
        // refresh is slow or cancelled.
        stickerFilterJob?.cancel()
        stickerFilterJob = viewModelScope.launch {
            stickerIndexFlow.emit(position)
            playerRepository.refreshTrendyToys(designerName)
        }
    }

    /**
     * - Return currentSticker for carousel cards
     */
    fun getCurrentSticker(): AssetData? {
        // Falls back to the first cached sticker outside preview mode; in preview, only the
        // preview list counts.
        val currentSticker = currentStickers.latestValue()?.getOrNull(0)
            ?: if (!isPreviewMode()) cachedStickers.latestValue()?.getOrNull(0) else null
        return currentSticker
    }

    fun isPreviewMode() = cameraMode.value == CameraMode.PREVIEW

    // Show tip bubble for longClick to start recording after a delay
    fun showRecordVideoTipDelay() {
        // Bails out when the tip preference is false, the tip was already shown, the sticker is
        // not playing or the tip is already up; otherwise a new six-second timer replaces any
        // pending one.
        val tipShown = preferenceStore.prefs.getBoolean("long_click_record_tip_v2", true)
        if (!tipShown) return
        // if already shown, return
        if (hasShownLongClickTip.value) return
        if (!isPlayingState.value) return
        if (tipState == TipState.SHOW) return
        tipJob?.cancel()
        tipJob = viewModelScope.launch {
            delay(6000L) // delay for 6s to show the tip
            setTipState(TipState.SHOW)
        }
    }

    /**
     * Status is copied by short name into cachedStickers and myStickers, whose entries may be
     * other instances than the downloaded ones; each match is cast to RemoteAssetData.
     */
    fun markDownloadedStickers(resources: List<AssetData>) {
        resources.onEach { resource ->
            cachedStickers.latestValue()?.firstOrNull { it.shortName == resource.shortName }?.apply {
                (this as RemoteAssetData).status.value = resource.status.value
            }
            myStickers.latestValue()?.firstOrNull { it.shortName == resource.shortName }
                ?.apply {
                    (this as RemoteAssetData).status.value = resource.status.value
                }
        }
    }

    /**
     * Keeps the state being replaced in previousButtonState.
     */
    fun setButtonState(state: ButtonState) {
        previousButtonState = buttonState.value
        buttonState.value = state
    }

    fun setTipState(state: TipState) {
        // When the six-second timer calls this, it cancels its own job, but nothing below
        // suspends, so the call still runs to the end.
        tipJob?.cancel()

        // tipState and tipStateFlow take the new state even when SHOW then returns without showing
        // the tip.
        tipState = state
        tipStateFlow.value = state
        when (state) {
            TipState.SHOW -> {
                val needToShowTip =
                    preferenceStore.prefs.getBoolean("long_click_record_tip_v2", true)
                if (!needToShowTip) return
                tipVisible.value = true
            }

            TipState.DISMISS -> {
                tipVisible.value = false
            }

            // NEVER_SHOW passes false and RESET passes true; showRecordVideoTipDelay and SHOW read
            // "long_click_record_tip_v2", defaulting to true.
            TipState.NEVER_SHOW -> {
                tipVisible.value = false
                preferenceStore.setLongClickRecordTipShown(false)
            }

            TipState.RESET -> {
                tipVisible.value = false
                preferenceStore.setLongClickRecordTipShown(true)
            }
        }
    }

    fun updateSticker(shortNames: Array<String>) {
        // Forcing NORMAL mode makes currentStickers resolve these names through its NORMAL branch.
        cameraModeState.value = CameraMode.NORMAL
        stickerShortNames = shortNames
        viewModelScope.launch {
            // updateVersion is incremented only after both repository calls return, so observers
            // see the new version only after the update.
            stickerRepository.updateCurrentStickers(shortNames)
            stickerRepository.fetchLatestUsedSticker()

            // increment updateVersion to broadcast sticker updates
            updateVersion.emit(updateVersion.value + 1)
        }
    }

    // The camera controls, the scene and the sticker sheet read and drive the screen through the
    // members below.

    /** The capture source: the scene fragment once it is added. Setting it tells the camera it is ready. */
    @JvmField var captureCallbacks: CaptureCallbacks? = null
    /**
     * Alias of captureCallbacks; a non-null value also emits ReleaseEvent, which is
     * LoadingFinishedEvent.
     */
    var mediaType: CaptureCallbacks?
        get() = captureCallbacks
        set(value) {
            captureCallbacks = value
            // tryEmit does not suspend; with one replay slot and 16 extra, it returns false and
            // drops the event once all 17 are full and a collector lags.
            if (value != null) cameraEvents.tryEmit(CameraEvent.ReleaseEvent)
        }

    /** Camera events, applied to [stateMachine] by the camera screen while it is resumed. */
    val cameraEvents = MutableSharedFlow<CameraEvent>(replay = 1, extraBufferCapacity = 16)
    /**
     * Replay of 1 hands the latest event to a collector that subscribes late, as after the screen
     * resumes.
     */
    val eventFlow get() = cameraEvents

    @JvmField val recordButtonState: StateFlow<ButtonState> = buttonStateFlow
    fun setRecordButtonState(state: ButtonState) = setButtonState(state)

    /**
     * Starts from tipState's value at construction; setTipState updates both.
     */
    val tipStateFlow = MutableStateFlow(tipState)

    /** Set by the scene fragment while a recording runs. */
    val recording = MutableStateFlow(false)
    val isRecording = recording.asStateFlow()
    /**
     * transformLatest cancels the running loop whenever recording changes, so the loop ends only
     * that way; each new true restarts the count at 0, 1, 2 with one value per second, and false
     * emits nothing.
     */
    val recordingSeconds = recording.transformLatest { on ->
        var seconds = 0
        while (on) {
            emit(seconds++)
            delay(1000L)
        }
    }
    val showShutterEffect = MutableStateFlow(false)
    val captureProgress = MutableStateFlow(0)
    /**
     * Capture is enabled in every state except IdleState.
     */
    val captureEnabled = cameraStateFlow.map { it != CameraState.IdleState }
    val controlsVisible get() = showSwitchButton
    val closeVisible = isRecording.map { !it }
    /**
     * The capture circle is drawn at 80% while pressed, full size otherwise.
     */
    val captureCircleScale = buttonStateFlow.map { if (it == ButtonState.PRESSED) 0.8f else 1f }
    val showShoppingGuide = bannerConfigState.map { it != null }
    val snackbarMessage = MutableSharedFlow<String>()
    val orientation get() = rotationManager.rotation
    val rotation get() = rotationManager.rotation
    val currentRotation get() = rotationManager.getRotation()
    val deviceOrientation get() = rotationManager
    val actionListVisible get() = shouldShowActionSwitchButton
    val isActionListScrolling = MutableStateFlow(false)

    /** Models placed in the scene; delete is offered while there are any. */
    val modelCount = MutableStateFlow(0)
    /**
     * Any placed model, such as a count of 1, shows delete; 0 hides it.
     */
    val deleteVisible = modelCount.map { it > 0 }
    val clearEvents get() = resetEvents
    val reselectEvents = MutableSharedFlow<Unit>()

    /** The selected sticker's animation, by index and by name; -1 and null select none. */
    val animationIndex = MutableStateFlow(-1)
    val animationName = MutableStateFlow<String?>(null)
    val selectedAnimationName get() = animationName
    val animationPlaying get() = isPlayingState
    /**
     * No node, no asset name or no asset gives an empty list.
     */
    val animations = selectedSticker.map { node ->
        node?.assetName?.let { assetRepository.getAsset(it)?.animations } ?: emptyList()
    }

    /** The stickers that the scene loads. */
    val assetsToLoad get() = currentStickers
    fun selectedAsset() = getCurrentSticker()

    /** The scene's models are moving with their tracked boxes; lost tracking ends it. */
    fun updateModelActive(active: Boolean) {
        isPlaying.value = active
        // Passes the inverse, true when the models stop moving; trackingStatusSuspend passes its
        // value unchanged.
        onTrackingStatusChange(!active)
    }

    val trackingLost = MutableStateFlow(false)
    val trackingLostState = trackingLost.asStateFlow()
    val showTrackingLostSnackbar get() = shouldShowTrackingLostSnackbar
    suspend fun trackingStatusSuspend(status: Boolean) = onTrackingStatusChange(status)

    /** A selection sheet closed: the camera view is back, and so is the record tip. */
    fun startCamera() = showRecordVideoTipDelay()

    /**
     * Like startCamera, it only tries the delayed record tip.
     */
    fun resetCapture() = showRecordVideoTipDelay()

    /**
     * Member extension, so it can be called only with this view model in scope.
     */
    fun List<AssetData>.updateDownloadStatus() = downloadStickerIfNeeded(this)

    // The sticker sheet

    /** The latest stickers used on this device. */
    val latestStickers get() = cachedStickers
    fun fetchLatestStickers() {
        viewModelScope.launch { stickerRepository.fetchLatestUsedSticker() }
    }

    val myStickersStatus get() = playerLoadingState
    val isSignedIn get() = hasPlayer
    val isLoggedIn get() = hasPlayer
    val stickerTagsSelectedIndex get() = stickerIndexFlow
    val downloader get() = downloadService

    /** Opens the login screen; once a player is signed in, my stickers are fetched again. */
    suspend fun signIn() {
        // Suspends until the login activity returns, then checks the current player once.
        router.openLogin().awaitActivityResult()
        // Without a player, nothing is refetched.
        if (hasPlayer.first()) refresh()
    }

    fun refresh() = fetchMyStickersAndMyDesigners()

    /** Downloads a sticker whose metadata is fetched, then marks it downloaded in the lists. */
    suspend fun downloadSticker(sticker: AssetData) {
        // Failures are ignored here, and unlike downloadStickerIfNeeded, downloadState is left
        // untouched.
        runCatching { sticker.download(downloadService, Priority.HIGH) }
            .onSuccess { markDownloadedStickers(listOf(sticker)) }
    }
}

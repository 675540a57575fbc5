/*
 * Hosts a camera surface that draws tracked-image overlays through a TrackedImageScene and records
 * through the camera view model's RTC session. When the view is created it waits for the camera to
 * reach ReadyState, builds a TrackedImagesInfo from the augmented images, loads lighting, then
 * watches two flows. Each sticker change rebuilds and applies the detector index, and each effect
 * name is mapped to a color-grading asset. onPause deactivates tracking and stops recording, and
 * onResume reactivates it once a sticker has been applied. pendingStart is set only after
 * trackedImagesInfo has been assigned, so the resume path never reads it uninitialized.
 */
package app.camera.templatematching

import ai.rendaro.apps.xootopia.R
import app.data.PreferenceStore
import app.ui.binding.SurfaceBinding
import ai.rendaro.apps.xootopia.openapi.dto.AugmentedImageDto
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import ai.rendaro.apps.xootopia.viewmodels.CameraViewModel
import ai.rendaro.ngl.proto.`CameraFrameProto$TrackedImagesInfo` as TrackedImagesInfo
import ai.rendaro.options.ColorGradingOptions
import ai.rendaro.options.LightingOptions
import app.render.filament.TrackedImageScene
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex
import dagger.hilt.android.AndroidEntryPoint
import engine.render.filament.jni.FilamentLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TemplateMatchingFragment @Inject constructor() : HiltSettingsFragment(), CaptureCallbacks{

    @Inject
    lateinit var preferenceStore: PreferenceStore

    private lateinit var binding: SurfaceBinding
    private lateinit var modelViewer: TrackedImageScene
    private var recordingStarted = false
    private val cameraUIViewModel: CameraUIViewModel by activityViewModels()
    private val cameraViewModel: CameraViewModel by viewModels()
    private var pendingStart = false
    private lateinit var trackedImagesInfo: TrackedImagesInfo

    companion object {
        /**
         * The lazy block runs once, on first access, and its result is cached. A load failure is
         * logged and yields false, which makes check(jniInit) in onCreateView throw
         * IllegalStateException.
         */
        val jniInit: Boolean by lazy {
            try {
                // Touching the loader runs its static initializer before the utils library is loaded
                FilamentLoader.LOADED
                System.loadLibrary("filament-utils-jni")
                true } catch (e: Throwable) { Timber.e(e, "Failed to load JNI"); false }
        }
    }

    /**
     * Merges only the first box entry of each DTO's Base64-encoded index into one
     * BoxDetectorIndex. DTOs with a null kniftIndex are skipped, so three DTOs with one null give
     * two entries, and an empty list gives an empty index. A decoded index with no entries makes
     * getBoxEntry(0) throw.
     */
    private fun buildTrackedImagesInfo(
        list: List<AugmentedImageDto>,
    ): TrackedImagesInfo {

        Timber.d("augmentedImages.size -- ${list.size}")

        val b = TrackedImagesInfo.newBuilder()
        val indexB = BoxDetectorIndex.newBuilder()

        list.forEach { dto ->

            val encoded = dto.kniftIndex ?: return@forEach

            val decoded = BoxDetectorIndex.parseFrom(Base64.decode(encoded, Base64.DEFAULT))
            indexB.addBoxEntry(decoded.getBoxEntry(0))
        }
        val index = indexB.build()

        b.boxDetectorIndex = index

        val iou = preferenceStore.templateMatchingIou
        // Any value outside 0..1, NaN included, falls back to 0.8. For example, 1.5 becomes 0.8f
        // and 0.5 stays 0.5f.
        val iouF = if (iou in 0.0..1.0) preferenceStore.templateMatchingIou.toFloat() else 0.8f
        b.iouThreshold = iouF

        return b.build()
    }

    override fun captureFrame() {
        // The body is deferred until the lifecycle is at least CREATED. first() takes the stickers
        // flow's current value, and getOrNull(0) passes null when the list is empty.
        lifecycleScope.launchWhenCreated {
            binding.surface.stop()
            try {
                cameraViewModel.captureFrame(
                    cameraUIViewModel.currentStickers.first()?.getOrNull(0),
                    cameraUIViewModel.effectName.value,
                )
            } finally {
                binding.surface.stop()
            }
        }
    }

    override fun isActive(): Boolean {
        return cameraViewModel.isRecording()
    }

    override fun stop() {
        cameraViewModel.stopRecording()
        // Resets the flag that startRecording sets to true.
        cameraUIViewModel.actionSwitchEnabled.value = false
    }

    override fun startRecording() {
        lifecycleScope.launchWhenCreated {
            binding.surface.stop()
            try {
                cameraUIViewModel.actionSwitchEnabled.value = true

                cameraViewModel.startRecording(
                    cameraUIViewModel.currentStickers.first()?.getOrNull(0),
                    cameraUIViewModel.effectName.value,
                )
            } finally {
                binding.surface.stop()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Fails fast before any native rendering object is created.
        check(jniInit)
        binding = SurfaceBinding.inflate(inflater)

        modelViewer = TrackedImageScene(requireActivity())

        modelViewer.setSurfaceView(binding.surface)
        // The surface shares the RTC session's EGL context and acts as its video capturer, so
        // rendered frames become the recorded video.
        binding.surface.initRendering(cameraViewModel.rtcSession.rootEglBase.eglBaseContext)
        cameraViewModel.rtcSession.setVideoCapturer(binding.surface.videoCapturer)
        cameraViewModel.rtcSession.recorderFactory.micSampleInterceptor =
            cameraViewModel.rtcSession.micHolder.micSampleInterceptor

        lifecycleScope.launchWhenCreated {
            // Suspends until the camera UI reports ReadyState. Everything below depends on it.
            cameraUIViewModel.cameraStateFlow.first { it == CameraUIViewModel.CameraState.ReadyState }

            // Runs in the view model's scope, so it is not cancelled along with this fragment's
            // lifecycle scope.
            cameraUIViewModel.viewModelScope.launch {
                cameraUIViewModel.trackingStatusSuspend(true)
            }
            trackedImagesInfo = buildTrackedImagesInfo(cameraUIViewModel.augmentedImages.value)

            val gson = Gson()
            // The lighting is read from assets once per view creation.
            requireContext().assets.open("lightings/default.filalit.json").bufferedReader().use {
                gson.fromJson(it, LightingOptions::class.java)
            }.let { modelViewer.setLighting(it) }

            // watch stickers changes
            launch {
                // collectLatest cancels an unfinished block when a newer sticker list arrives. The
                // list must be non-empty, because it[0] throws otherwise.
                cameraUIViewModel.currentStickers.collectLatest {
                    val name = it[0]

                    cameraUIViewModel.augmentedImageRepository.initAugmentedImageJob(
                        name.shortName
                    )
                    trackedImagesInfo =
                        buildTrackedImagesInfo(cameraUIViewModel.augmentedImages.value)
                    trackedImagesInfo.boxDetectorIndex.boxEntryCount
                    modelViewer.applyTrackedImages(trackedImagesInfo)

                    // Marks that tracking data exists, so onResume may call
                    // setRecordingActive(true). tryEmit does not suspend and returns false if the
                    // event cannot be buffered.
                    pendingStart = true
                    cameraUIViewModel.cameraEvents.tryEmit(CameraUIViewModel.CameraEvent.LongPressEvent)
                    cameraUIViewModel.cameraEvents.tryEmit(CameraUIViewModel.CameraEvent.ReleaseEvent)
                    cameraUIViewModel.cameraEvents.tryEmit(CameraUIViewModel.CameraEvent.TrackingLostEvent)
                }
            }
            launch {
                cameraUIViewModel.effectName.collectLatest {

                    // The effect_names and effect_json_assets arrays are parallel by index. An
                    // unknown name gives an index of -1, getOrNull(-1) returns null, and color
                    // grading is cleared.
                    val lutNames = resources.getStringArray(R.array.effect_names)
                    val lutIdx = lutNames.indexOf(it)
                    val lutResArr = resources.getStringArray(R.array.effect_json_assets)
                    val effectFileName = lutResArr.getOrNull(lutIdx)

                    if (effectFileName.isNullOrBlank()) {
                        modelViewer.setColorGrading(null)
                    } else {

                        val options = requireContext().assets.open(effectFileName).bufferedReader().use { reader ->
                            gson.fromJson(reader, ColorGradingOptions::class.java)
                        }
                        modelViewer.setColorGrading(options)
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Releases the scene first, then the surface's EGL renderer and its texture helper.
     */
    override fun onDestroy() {
        super.onDestroy()
        modelViewer.destroy()
        binding.surface.eglRenderer.release()
        binding.surface.surfaceTextureHelper.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Tracking stops on every pause. Recording is stopped only if it is running.
        setRecordingActive(false)
        if (isActive()) {
            cameraViewModel.stopRecording()
            cameraUIViewModel.actionSwitchEnabled.value = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingStart) {
            setRecordingActive(true)
        }
    }

    /**
     * Does nothing while the camera is idle or when the requested state equals recordingStarted,
     * so repeated calls with the same value have no effect. Starting reapplies the stored tracked
     * images. Stopping detaches the scene and stops the box-tracking graph if a renderer exists.
     */
    fun setRecordingActive(start: Boolean) {
        var s = cameraUIViewModel.cameraStateFlow.value

        if (s != CameraUIViewModel.CameraState.IdleState && start != recordingStarted) {

            recordingStarted = start
            if (start) {
                val n = trackedImagesInfo.boxDetectorIndex.boxEntryCount
                modelViewer.applyTrackedImages(trackedImagesInfo)
            } else {
                modelViewer.attached = false
                modelViewer.boxTrackingRenderer?.stopGraph()
            }
        }
    }
}

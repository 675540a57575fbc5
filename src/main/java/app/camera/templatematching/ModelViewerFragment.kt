/*
 * Shows a 3D model scene over the camera preview and connects it to two view models. Creating the
 * view builds a ModelSceneView, sets up touch and long-press handling, and starts camera capture
 * into the surface. Once the camera state flow reports ready, a started-scoped coroutine resumes
 * the scene, applies default lighting and registers selection and count listeners. It also
 * launches collectors that load assets, switch color grading, pick animations and react to
 * reselect, clear and play/pause events. Capture and recording hide the overlay around the
 * view-model call and restore it in finally, while onPause/onResume toggle the scene through
 * setStarted.
 */
package app.camera.templatematching

import ai.rendaro.apps.xootopia.R
import app.config.ByteSignature
import app.data.PreferenceStore
import app.asset.LocalUriAssetData
import app.cache.BlobCache
import ai.rendaro.apps.xootopia.databinding.FragmentModelViewerBinding
import app.di.showToast
import app.di.showToastText
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import ai.rendaro.apps.xootopia.viewmodels.CameraViewModel
import app.scene.ecs.EventDispatcher
import app.scene.ecs.FencePool
import ai.rendaro.engine.components.AnimationComponent
import ai.rendaro.engine.entities.ModelEntity
import app.gesture.SelectionTracker
import app.gesture.MultiTouchListener
import ai.rendaro.options.ColorGradingOptions
import ai.rendaro.options.LightingOptions
import app.render.filament.AbstractSceneController
import ai.rendaro.viewer.CountChangedAction
import app.render.filament.ModelSceneView
import ai.rendaro.viewer.SelectionChangedAction
import app.render.filament.ToggleAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.filament.Filament
import com.google.android.filament.utils.Float2
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class ModelViewerFragment @Inject constructor() : HiltFragment(), CaptureCallbacks {

  @Inject
  lateinit var blobCache: BlobCache
  @Inject
  lateinit var preferenceStore: PreferenceStore

  /**
   * cameraViewModel is scoped to this fragment, while cameraUIViewModel is shared with the host
   * activity, so the UI state read and written here lives at activity scope.
   */
  private val cameraViewModel: CameraViewModel by viewModels()
  private val cameraUIViewModel: CameraUIViewModel by activityViewModels()

  /**
   * Remembers whether setStarted last resumed or paused the scene, so repeated onResume or onPause
   * calls do not resume or pause it twice.
   */
  private var isStarted: Boolean = false

  /**
   * Coroutine of the last tap-triggered load; the tap listener reads it to refuse a new load while
   * one is still running.
   */
  private var loadJob: Job? = null

  private lateinit var binding: FragmentModelViewerBinding
  lateinit var modelViewer: AbstractSceneController

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Reading jniInit triggers its lazy native loading on first use, and check throws
    // IllegalStateException when that loading failed, so no view is built without the libraries.
    check(jniInit)

    binding = FragmentModelViewerBinding.inflate(inflater)

    modelViewer = ModelSceneView(requireActivity(), cameraViewModel.modelSelection.selectedIndex, !cameraUIViewModel.isPreviewMode())
    modelViewer.setSurfaceView(binding.modelViewer)
    // Outside preview mode the limit comes from a string preference, so "3" gives 3 and a missing
    // value falls back to "1"; preview mode always allows a single model.
    modelViewer.maxModelCount =
        if (!cameraUIViewModel.isPreviewMode()) {
          preferenceStore.preferences.getString("model_number_v2", "1")?.toInt() ?: 1
        } else {
          1
        }
    val xrEnabled = preferenceStore.preferences.getBoolean("toggle_xr", false)
    // The XR preference is applied only when it differs from the current ready flag, so the
    // listener is not registered twice. When it is on, a long press that hits nothing runs
    // ToggleAction at the highest priority, and the entry is kept in toggleBus so it can be
    // removed later.
    if (modelViewer.ready != xrEnabled) {
      modelViewer.ready = xrEnabled
      if (xrEnabled) {
        val entry = EventDispatcher.ListenerEntry(ToggleAction(modelViewer), Int.MAX_VALUE)
        modelViewer.touchManager.addListener(MultiTouchListener.OnLongPressNotHit::class.java.name, entry)
        modelViewer.toggleBus = entry
      } else {
        modelViewer.toggleBus?.let {
          modelViewer.touchManager.removeListener(MultiTouchListener.OnLongPressNotHit::class.java.name, it)
        }
      }
    }
    // A touch down dismisses the tip, while up or cancel schedules the record-video tip; the
    // listener always returns false.
    modelViewer.touchListener = {
      when (it.action) {
        MotionEvent.ACTION_DOWN -> {
          cameraUIViewModel.setTipState(CameraUIViewModel.TipState.DISMISS)
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
          cameraUIViewModel.showRecordVideoTipDelay()
        }else -> Unit
      }
      false
    }

    // Rendering uses the recording's root EGL context, and the surface's video capturer is then
    // passed to startCapture.
    binding.modelViewer.initRendering(cameraViewModel.recording.rootEglBase.eglBaseContext)

    cameraViewModel.recording.startCapture(binding.modelViewer.videoCapturer)
    cameraViewModel.recording.recorderFactory.callbacks = cameraViewModel.recording.interceptorHolder.micSampleInterceptor
    // launchWhenStarted suspends this block while the view is below STARTED; the scene setup below
    // runs only after the camera state first equals ReadyState.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      // Wait until the camera is ready before the scene is set up
      cameraUIViewModel.cameraStateFlow.first { it == CameraUIViewModel.CameraState.ReadyState }

      modelViewer.hidden = true
      modelViewer.activeListener = {
        cameraUIViewModel.updateModelActive(it)
      }
      modelViewer.resume()

      // The same Gson instance is reused later to parse color-grading files.
      val gson = Gson()
      requireContext().assets.open("lightings/default.filalit.json").bufferedReader().use {
        gson.fromJson(it, LightingOptions::class.java)
      }.also {
        modelViewer.setLighting(it)
      }

      modelViewer.fenceHolder.addListener(
        SelectionTracker.OnSelectedChanged::class.java.name, EventDispatcher.ListenerEntry(
          SelectionChangedAction { _, entity ->
            cameraUIViewModel.selectedSticker.value = entity
            // animationIndex is reset to -1 before the real index is written. An unset clip (-1)
            // becomes 0 when clips exist, so currentIndex -1 with 3 clips gives index 0 and the
            // name of clip 0. With no clips the index stays -1 and the name is null.
            val animator = entity?.animator
            if (animator != null) {
              cameraUIViewModel.animationIndex.value = -1
              cameraUIViewModel.animationIndex.value =
                  if (animator.currentIndex == -1 && animator.animationCount > 0) 0 else animator.currentIndex
              cameraUIViewModel.animationName.value =
                  if (animator.animationCount > 0) {
                    if (animator.currentIndex == -1) animator.getAnimationName(0)
                    else animator.getAnimationName(animator.currentIndex)
                  } else {
                    null
                  }
            }
          }, Int.MAX_VALUE)
      )
      modelViewer.fenceHolder.addListener(
        SelectionTracker.OnSelectableChanged::class.java.name, EventDispatcher.ListenerEntry(
          CountChangedAction({ count: Int ->
            cameraUIViewModel.modelCount.value = count
          }, modelViewer), Int.MAX_VALUE)
      )
      // A tap places the selected asset at the tap point only when the scene has no models.
      // `isCompleted != false` is true both when loadJob is null and when it has finished, so a
      // pending tap load blocks new ones. The listener always returns false.
      modelViewer.tapListener = { tap ->
        // Only start a new load when no previous one is still pending
        if (loadJob?.isCompleted != false) {
          cameraUIViewModel.selectedAsset()
              ?.takeIf { modelViewer.models.size == 0 }
              ?.let { asset ->
                loadJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                  val buffer = asset.load(blobCache, requireContext())
                  modelViewer.addModel(buffer, tap.point, asset.arOption?.showShadow ?: true, asset.id)
                }
              }
        }
        false
      }

      // collectLatest cancels an unfinished load pass when a new asset list arrives, so the old
      // list's delays and loads stop at their next suspension point.
      launch {
        cameraUIViewModel.assetsToLoad.collectLatest { assets ->
          cameraUIViewModel.stateMachine.send(CameraUIViewModel.CameraEvent.TrackingLostEvent)
          cameraUIViewModel.stateMachine.send(CameraUIViewModel.CameraEvent.LoadingStartedEvent)
          // Worked example: with a limit of 2 and 2 assets, slots is 5 and padding / 2 is 1 in
          // integer math. The first model gets y = 3/5 = 0.6 and the second 2/5 = 0.4, so each
          // later index sits 1/slots lower in y.
          val padding = 3
          val slots = Integer.min(modelViewer.maxModelCount, assets.size) + padding
          assets.forEachIndexed { index, asset ->
            delay(300L)
            // Models are stacked vertically in the middle of the screen
            val y = (slots - index - padding / 2 - 1) * 1.0f / slots
            // Local files are compared byte by byte with the GLB magic. A mismatch, or a read
            // failure that runCatching turns into null, shows a toast, but the model is still
            // added and the count limit is not checked for this branch.
            if (asset is LocalUriAssetData) {
              val buffer = asset.load(blobCache, requireContext())
              val isGlb = runCatching {
                val signature = ByteSignature.GLB
                signature.magic.indices.all { buffer.get(it) == signature.magic[it] }
              }.getOrNull()
              if (isGlb != true) {
                showToast(R.string.unknown_file_type)
              }
              modelViewer.addModel(buffer, Float2(0.5f, y), asset.arOption.showShadow ?: true, asset.id)
            } else if (modelViewer.models.size < modelViewer.maxModelCount) {
              Timber.d("load => " + asset.id)
              val buffer = asset.load(blobCache, requireActivity())
              modelViewer.addModel(buffer, Float2(0.5f, y), asset.arOption?.showShadow ?: true, asset.id)
            } else if (!cameraUIViewModel.isPreviewMode()) {
              showToastText(
                getString(
                  R.string.sticker_number_limit_tip,
                  modelViewer.maxModelCount
                ), Toast.LENGTH_LONG)
            }
          }
          cameraUIViewModel.stateMachine.send(CameraUIViewModel.CameraEvent.LoadingFinishedEvent)
        }
      }

      launch {
        // Effect names map by position onto effect_json_assets. An unknown name gives index -1,
        // getOrNull returns null, and grading is cleared, as it is for a blank entry.
        cameraUIViewModel.effectName.collectLatest { effect ->
          val index = resources.getStringArray(R.array.effect_names).indexOfFirst { it == effect }
          val asset = resources.getStringArray(R.array.effect_json_assets).getOrNull(index)
          if (asset.isNullOrBlank()) {
            modelViewer.setColorGrading(null)
          } else {
            val options = requireContext().assets.open(asset).bufferedReader().use {
              gson.fromJson(it, ColorGradingOptions::class.java)
            }
            modelViewer.setColorGrading(options)
          }
        }
      }

      launch {
        // The -1 reset value is ignored, and other indexes wrap with modulo, so index 5 with 3
        // clips selects clip 2.
        cameraUIViewModel.animationIndex.collectLatest { index ->
          if (index != -1) {
            val animator = cameraUIViewModel.selectedSticker.value?.animator ?: return@collectLatest
            animator.selectAnimation(index % animator.animationCount, 0)
            modelViewer.refreshEntity(cameraUIViewModel.selectedSticker.value)
          }
        }
      }

      launch {
        // The name is looked up among the selected sticker's clips, and a released sticker is
        // skipped. When the name is not found, the clip stays the same but the entity is still
        // refreshed.
        cameraUIViewModel.animationName.collectLatest { name ->
          if (!name.isNullOrBlank()) {
            val sticker = cameraUIViewModel.selectedSticker.value
            val animator = if (sticker == null || sticker.released.get()) null else sticker.animator
            if (animator == null) return@collectLatest
            val index = (0 until animator.animationCount).indexOfFirst { animator.getAnimationName(it) == name }
            if (index != -1) {
              animator.selectAnimation(index, 0)
            }
            modelViewer.refreshEntity(cameraUIViewModel.selectedSticker.value)
          }
        }
      }

      launch {
        cameraUIViewModel.reselectEvents.collectLatest {
          // Re-selects the entity that fenceHolder currently holds, or passes null when it is not
          // a ModelEntity.
          modelViewer.selectEntity(modelViewer.fenceHolder.current?.entity as? ModelEntity)
        }
      }

      launch {
        cameraUIViewModel.clearEvents.collectLatest {
          modelViewer.clear()
        }
      }

      launch {
        // Play or pause is applied only when the sticker's first AnimationComponent reports it is
        // animated; applyState and flush run on every emission.
        cameraUIViewModel.animationPlaying.collectLatest { playing ->
          val viewer = modelViewer
          val sticker = cameraUIViewModel.selectedSticker.value
          val isAnimated = sticker?.components?.filterIsInstance<AnimationComponent>()?.firstOrNull()?.isAnimated
          if (isAnimated == true) {
            if (playing) {
              viewer.animationPlayer?.play()
            } else {
              viewer.animationPlayer?.pause()
            }
          }
          sticker?.components?.filterIsInstance<AnimationComponent>()?.firstOrNull()?.applyState()
          viewer.fenceHolder.flush()
        }
      }
    }

    return binding.root
  }

  companion object {
    /**
     * Runs once per process on first read. Any Throwable, such as UnsatisfiedLinkError, is logged
     * and yields false, which makes the check in onCreateView throw.
     */
    private val jniInit: Boolean by lazy {
      try {
          // Loads the Filament native library before the utils library
          Filament.init()
          System.loadLibrary("filament-utils-jni")
          true
      } catch (e: Throwable) {
          Timber.e(e, "Failed to load JNI")
          false
      }
    }
  }

  override fun captureFrame() {
    // The overlay stays disabled and FencePool stays paused for the whole capture; finally
    // restores both even if capture throws or the coroutine is cancelled.
    lifecycleScope.launchWhenStarted {
      modelViewer.disableOverlay()
      FencePool.paused = true
      binding.modelViewer.stop()
      try {
        cameraViewModel.capture(null, cameraUIViewModel.effectName.value)
      } finally {
        binding.modelViewer.stop()
        FencePool.paused = false
        modelViewer.enableOverlay()
      }
    }
  }

  override fun isActive(): Boolean {
    return cameraViewModel.isRecording()
  }

  override fun stop() {
    cameraViewModel.stopRecording()
    cameraUIViewModel.recording.value = false
  }

  /**
   * The view-lifecycle scope is cancelled first, so its collectors stop before the scene is
   * destroyed and the EGL renderer and surface texture helper are released.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    viewLifecycleOwner.lifecycleScope.cancel()
    cameraUIViewModel.stateMachine.send(CameraUIViewModel.CameraEvent.TrackingLostEvent)
    modelViewer.destroy()
    binding.modelViewer.let {
      it.eglRenderer.release()
      it.surfaceTextureHelper.dispose()
    }
  }

  override fun onPause() {
    super.onPause()
    setStarted(false)
    // Leaving the screen stops an active recording the same way stop() does.
    if (isActive()) {
      cameraViewModel.stopRecording()
      cameraUIViewModel.recording.value = false
    }
  }

  override fun onResume() {
    super.onResume()
    setStarted(true)
  }

  fun setStarted(started: Boolean) {
    // While the camera is idle the call returns early and isStarted is left unchanged, so a later
    // call made once the camera is ready still takes effect.
    if (cameraUIViewModel.cameraStateFlow.value == CameraUIViewModel.CameraState.IdleState) return
    if (started != isStarted) {
      isStarted = started
      if (isStarted) modelViewer.resume()
      else modelViewer.pause()
    }
  }

  override fun startRecording() {
    // Uses the same overlay handling as captureFrame but without pausing FencePool; the shared
    // recording flag is set to true before record is called.
    lifecycleScope.launchWhenStarted {
      modelViewer.disableOverlay()
      binding.modelViewer.stop()
      try {
        cameraUIViewModel.recording.value = true
        cameraViewModel.record(null, cameraUIViewModel.effectName.value)
      } finally {
        binding.modelViewer.stop()
        modelViewer.enableOverlay()
      }
    }
  }

}

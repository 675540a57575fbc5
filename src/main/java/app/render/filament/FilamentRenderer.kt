/*
 * Drives Filament rendering for a scene onto a RecordableSurfaceView and sets up its lighting and
 * colour grading. setSurfaceView installs callbacks that create or tear down the swap chain and
 * display binding. render then updates every entity with the frame delta, draws the view and trims
 * the process-wide FencePool queue to the latest fence. FencePool is bound to the first renderer's
 * engine, and destroy unbinds it so another renderer can claim it. setLighting loads the
 * image-based light (cached by asset name) and derives a directional light from
 * spherical-harmonics text, while setColorGrading swaps in a new ColorGrading and frees the old
 * one.
 */
package app.render.filament

import ai.rendaro.ecs.RecordableSurfaceView
import ai.rendaro.options.ColorGradingOptions
import ai.rendaro.options.LightingOptions
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.Size
import android.view.Surface
import app.scene.ecs.FencePool
import app.scene.ecs.FilamentContext
import app.scene.ecs.SceneEntity
import app.camera.controllers.DirectionalLightComponent
import app.gesture.BoxTrackingRenderer
import app.gesture.SelectionTracker
import app.gesture.TransformConfig
import app.scene.nodes.ContentNode
import app.scene.nodes.GltfAssetNode
import app.scene.nodes.SurfaceTextureNode
import com.google.android.filament.ColorGrading
import com.google.android.filament.Fence
import com.google.android.filament.IndirectLight
import com.google.android.filament.LightManager
import com.google.android.filament.SwapChain
import com.google.android.filament.Viewport
import com.google.android.filament.android.DisplayHelper
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.Mat3
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.transpose
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

/**
 * Holds the Filament instances used for rendering a scene.
 */
abstract class FilamentRenderer(activity: Activity, val translucent: Boolean) {
  protected var surfaceTexture: SurfaceTexture? = null
  var renderView: SurfaceTextureNode? = null
  /**
   * While constructing the context, FencePool is bound to this engine only if no engine is bound
   * yet; any fences left in the queue are dropped from it rather than destroyed.
   */
  val renderContext = FilamentContext(activity, translucent).also {
    // bind the fence pool to the first engine
    FencePool.run {
      if (engine == null) {
        engine = it.engine
        synchronized(fenceQueue) {
          if (fenceQueue.size > 0) {
            timber.log.Timber.w("Fence Queue still keeps fences from previous Engine!")
            fenceQueue.clear()
          }
        }
      }
    }
  }

  /**
   * Attached to the renderer in onSurfaceAvailable and detached in onReady.
   */
  private val displayHelper = DisplayHelper(renderContext.context)

  /**
   * Created in onSurfaceAvailable; render dereferences it with !!, so it must exist whenever the
   * surface view reports a surface.
   */
  private var swapChain: SwapChain? = null
  protected var viewportSize = Size(1, 1)
  private var surfaceView: RecordableSurfaceView? = null

  val frameListeners = CopyOnWriteArrayList<GltfAssetNode>()
  var renderThread: BoxTrackingRenderer? = null
  var renderScale: Int = 1
  val fenceHolder = SelectionTracker()
  var attached = false

  val cameraController = TransformConfig(renderContext)
  val contentNode = ContentNode(renderContext).apply {
    this@FilamentRenderer.renderContext.view.camera = controller.camera
  }
  val layers = SceneEntity(renderContext)
  val filamentContext get() = renderContext
  val models get() = frameListeners
  val transformConfig get() = cameraController
  var boxTrackingRenderer by ::renderThread
  val selectionTracker get() = fenceHolder
  var maxModelCount = 1
  var outlineEnabled = true
  val maxModels get() = maxModelCount

  /**
   * Unlike destroy, this only deselects and destroys every model and empties the list; the engine
   * and context stay alive.
   */
  open fun release() {
    fenceHolder.selected?.deselect()
    frameListeners.forEach { it.destroy() }
    frameListeners.clear()
  }

  open fun destroy() {
    // Under the queue lock, pending fences cause a wait on a fresh FLUSH fence before the queued
    // fences are destroyed; unbinding the engine afterwards lets a later renderer bind its own.
    FencePool.run {
      synchronized(fenceQueue) {
        if (fenceQueue.size > 0) {
          engine?.let { Fence.waitAndDestroy(it.createFence(), Fence.Mode.FLUSH) }
        }
        fenceQueue.forEach { (fence, _) ->
          engine?.destroyFence(fence)
        }
        fenceQueue.clear()
        engine = null
      }
    }

    renderContext.destroy()
    renderThread?.run {
      // Locking on the render thread object before quitSafely lets messages already queued on its
      // handler finish.
      synchronized(this) {
        handlerThread.quitSafely()
      }
    }
    renderThread = null
    surfaceTexture?.release()
    surfaceTexture = null
  }

  open fun removeFrameListener(l: GltfAssetNode?) {
    l?.let {
      // The selection is compared by entity and cleared before the node is removed and destroyed.
      if (l == fenceHolder.selected?.entity) {
        fenceHolder.selected!!.deselect()
      }
      frameListeners.remove(l)
      it.destroy()
    }
  }

  fun render(frameTimeNanos: Long) {
    // Skips the frame while a texture node has no stream texture yet, or while there is no surface
    // view or surface.
    if ((renderView != null && renderView!!.streamHolder.streamTexture == null) ||
      (surfaceView == null || surfaceView!!.surface == null)
    ) {
      return
    }
    val renderer = renderContext.renderer
    // When beginFrame returns false, no entity update, render or fence work happens for this
    // frame.
    if (renderer.beginFrame(swapChain!!, frameTimeNanos)) {
      renderContext.run {
        // The first frame gets a delta of 0; frames at 1_000_000 and 17_666_666 ns give a delta of
        // 16_666_666.
        val deltaNanos = lastFrameTimeNanos?.let { frameTimeNanos - it } ?: 0L
        entities.forEach { it.update(frameTimeNanos, deltaNanos) }
        lastFrameTimeNanos = frameTimeNanos
      }
      renderer.render(renderContext.view)
      FencePool.run {
        // Fence bookkeeping runs only while FencePool is initialized and not paused.
        if (initialized && !paused) {
          synchronized(fenceQueue) {
            engine?.let {
              // add new fence
              fenceQueue.addLast(Pair(it.createFence(), frameTimeNanos))
              // With an older fence still queued, this blocks until the GPU flushes via a
              // throwaway fence; older entries are then destroyed, leaving only this frame's fence
              // in the queue.
              if (fenceQueue.size > 1) {
                engine?.let { current -> Fence.waitAndDestroy(current.createFence(), Fence.Mode.FLUSH) }
              }
              // keep only the latest fence
              while (fenceQueue.size > 1) {
                val fence = fenceQueue.removeFirst().first
                it.destroyFence(fence)
              }
            }
          }
        }
      }
      renderContext.renderer.endFrame()
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  open fun setSurfaceView(surfaceView: RecordableSurfaceView?) {
    // Re-setting the same view returns early so the callback is not reinstalled.
    if (this.surfaceView == surfaceView) {
      return
    }
    this.surfaceView = surfaceView
    if (surfaceView == null) {
      return
    }
    surfaceView.renderCallback = (object : RecordableSurfaceView.RenderCallback {
      // Tear-down order: detach the display, destroy the swap chain, and flushAndWait so the
      // engine is done with it before the reference is cleared.
      override fun onReady() {
        displayHelper.detach()
        swapChain?.let { renderContext.engine.destroySwapChain(it) }
        renderContext.engine.flushAndWait()
        swapChain = null
      }

      override fun onSurfaceAvailable(surface: Surface) {
        // Any existing swap chain is destroyed before a new one is created for the new surface.
        swapChain?.let { renderContext.engine.destroySwapChain(it) }
        swapChain = renderContext.engine.createSwapChain(surface)
        displayHelper.attach(renderContext.renderer, surfaceView.display)
      }

      override fun onSizeChanged(width: Int, height: Int) {
        // The viewport always covers the whole surface, in pixels.
        renderContext.view.viewport = Viewport(0, 0, width, height)
      }
    })
  }

  /**
   * Evaluated once: MODEL "Pixel 4" or "Pixel 4 XL" from manufacturer "Google" gives true, while
   * "Pixel 4a" gives false because "4a" is not an integer.
   */
  private val isPixel4: Boolean by lazy {
    with(Build.MODEL.split(" ")) {
      Build.MANUFACTURER == "Google" &&
        this[0] == "Pixel" && getOrNull(1)?.toIntOrNull() == 4
    }
  }

  open fun setLighting(options: LightingOptions) {
    val engine = renderContext.engine
    val scene = renderContext.scene
    val view = renderContext.view

    // Environment Map
    val env = options.environment.name
    // Both asset paths come from the environment name; a name "x" gives envs/x/x_ibl.ktx and
    // envs/x/sh.txt.
    var assetName = "envs/$env/${env}_ibl.ktx"
    var sphericalHarmonicResources = "envs/$env/sh.txt"
    // The KTX is reloaded only when the asset path changes, and the previous indirect light is
    // destroyed before being replaced.
    if (iblAssetName != assetName) {
      scene.indirectLight?.let {
        engine.destroyIndirectLight(it)
      }
      scene.indirectLight = KTXLoader.createIndirectLight(
        engine,
        ByteBuffer.wrap(
          renderContext.context.assets
            .open(assetName)
            .use { input ->
              ByteArray(input.available()).also {
                // The whole asset is read into an array sized by available().
                input.read(it)
              }
            })
      )
      iblAssetName = assetName
    }
    // Non-null because this call or an earlier one has set the indirect light.
    val indirectLight = scene.indirectLight!!
    indirectLight.setIntensity(options.environment.intensity)
    val rot = options.environment.rotation
    // Missing rotation components default to 0.
    val rotationMatrix = rotation(
      Float3(
        rot.getOrNull(0)?.toFloat() ?: 0f,
        rot.getOrNull(1)?.toFloat() ?: 0f,
        rot.getOrNull(2)?.toFloat() ?: 0f
      )
    )
    with(rotationMatrix) {
      val gizmo = Mat3(
        Float3(x.x, x.y, x.z),
        Float3(y.x, y.y, y.z),
        Float3(z.x, z.y, z.z)
      )
      // The basis vectors are copied into a Mat3 and transposed, and the result is flattened into
      // the nine floats passed to setRotation.
      val t = transpose(gizmo)
      indirectLight.setRotation(
        floatArrayOf(
          t.x.x, t.y.x, t.z.x,
          t.x.y, t.y.y, t.z.y,
          t.x.z, t.y.z, t.z.z,
        )
      )
    }

    // Dominant Light
    layers.components.filterIsInstance<DirectionalLightComponent>().forEach {
      // Every existing directional light component is removed, so repeated calls never stack
      // dominant lights.
      layers.removeComponent(it)
    }
    val irWeights = renderContext.context.assets
      .open(sphericalHarmonicResources)
      .use { input ->
        input.bufferedReader().readLines()
      }.let {
        // 27 floats hold nine RGB coefficients; only the first nine lines are parsed, lines not
        // matching "(a, b, c);…" leave zeros, and a file with fewer than nine lines throws.
        val weights = FloatArray(27)
        val pattern = Pattern.compile("\\(([\\s\\d.-]*),([\\s\\d.-]*),([\\s\\d.-]*)\\);.*")
        for (i in 0..8) {
          pattern.matcher(it[i]).apply {
            if (matches()) {
              for (j in 0..2) {
                weights[i * 3 + j] = group(j + 1).toFloat()
              }
            }
          }
        }
        weights
      }
    val dir = FloatArray(3)
    // The dominant direction and colour are estimated from the coefficients; color[3] is the
    // estimated intensity, later scaled by the dominant light's intensity.
    IndirectLight.getDirectionEstimate(irWeights, dir)
    val color = FloatArray(4).also {
      IndirectLight.getColorEstimate(it, irWeights, dir[0], dir[1], dir[2])
    }
    // The estimated direction is rotated by the same matrix as the indirect light, so the sun
    // follows the environment rotation.
    val invR = rotationMatrix * Float4(dir[0], dir[1], dir[2], 1f)
    layers.addComponent(DirectionalLightComponent(layers, LightingOptions.Light(
      type = LightManager.Type.DIRECTIONAL,
      color = color.slice(0..2).toFloatArray(),
      intensity = color[3] * options.environment.dominantLight.intensity,
      direction = floatArrayOf(invR.x, invR.y, invR.z),
      castShadows = options.environment.dominantLight.castShadows,
      shadowOptions = options.environment.dominantLight.shadowOptions
    )))

    // AO
    view.ambientOcclusionOptions = options.postProcess.ambientOcclusion
    view.bloomOptions = options.postProcess.bloom

    // Screen-space refraction is turned off on Pixel 4 devices only.
    if (isPixel4) {
      view.setScreenSpaceRefractionEnabled(false)
      timber.log.Timber.d("Google Pixel gen 4 detected, disable Screen Space Refraction for compatibility reason")
    }
  }

  /**
   * The asset path of the loaded indirect light, used to skip reloading the same KTX.
   */
  private var iblAssetName: String? = null

  fun setColorGrading(options: ColorGradingOptions?) {
    val engine = renderContext.engine
    val view = renderContext.view
    // The old grading is kept so it can be destroyed once the view holds the new one.
    val oldColorGrading = view.colorGrading
    // Null options set the view's colour grading to null, still destroying the previous one.
    val colorGrading = options?.let {
      ColorGrading.Builder().run {
        whiteBalance(it.whiteBalance.temperature, it.whiteBalance.tint)
        channelMixer(it.channelMixer.r, it.channelMixer.g, it.channelMixer.b)
        shadowsMidtonesHighlights(it.shadowsMidtonesHighlights.shadows,
          it.shadowsMidtonesHighlights.midtones,
          it.shadowsMidtonesHighlights.highlights,
          it.shadowsMidtonesHighlights.ranges)
        slopeOffsetPower(
          it.slopeOffsetPower.slope,
          it.slopeOffsetPower.offset,
          it.slopeOffsetPower.power)
        contrast(it.contrast)
        vibrance(it.vibrance)
        saturation(it.saturation)
        curves(
          it.curves.gamma,
          it.curves.midPoint,
          it.curves.scale
        )
        toneMapping(it.toneMapping)
      }.build(engine)
    }
    view.colorGrading = colorGrading
    // destroy the previous ColorGrading manually once the view uses the new one
    oldColorGrading?.let {
      engine.destroyColorGrading(it)
    }
  }

  /**
   * No-op by default; subclasses override it.
   */
  open fun applyBuffer(buffer: Buffer, initPosition: Float2, defaultColor: Boolean, url: String?) {}
}

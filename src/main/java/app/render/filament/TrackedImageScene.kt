/*
 * Renders a Filament scene driven by a BoxTrackingRenderer that is fed tracked image info, with no
 * Choreographer loop and no touch handling. Construction applies default LightingOptions, and
 * setSurfaceView keeps the viewport, renderer size and projection aspect in step with the surface.
 * The first applyTrackedImages call builds the surface texture, texture node and renderer, wires
 * the renderer's events, attaches the template matching camera controller and starts the graph.
 * After that, each frame event sets every frame listener's hasBox property and repositions its
 * slot from the tracked image height.
 */
package app.render.filament

import ai.rendaro.ecs.RecordableSurfaceView
import ai.rendaro.ngl.proto.`CameraFrameProto$TrackedImagesInfo` as TrackedImagesInfo
import ai.rendaro.options.LightingOptions
import android.app.Activity
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.SurfaceHolder
import app.camera.controllers.XRTemplateMatchingCameraController
import app.gesture.BoxTrackingRenderer
import app.scene.ecs.EventDispatcher
import app.scene.nodes.SurfaceTextureNode
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.scale
import com.google.android.filament.utils.translation

class TrackedImageScene(
    activity: Activity,
) : FilamentRenderer(activity, false) {
    /**
     * Passed to startGraph when applyTrackedImages starts the box tracking graph.
     */
    private val frameInterval = 18

    init {
        val options = LightingOptions()
        setLighting(options)
    }

    /**
     * Unlike AbstractSceneController, no touch listener is installed and no touch scale is kept.
     */
    override fun setSurfaceView(view: RecordableSurfaceView?) {
        super.setSurfaceView(view)
        if (view == null) return

        view.holder.addCallback(object: SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                viewportSize = Size(width, height)
                renderThread?.resize(width, height)
                contentNode.controller.updateProjection(aspect = width.toDouble() / height)
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // Do nothing
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Do nothing
            }
        })
    }


    /**
     * Only a call made while attached is false does anything, and nothing in this class sets
     * attached back to false.
     */
    fun applyTrackedImages(trackedImagesInfo: TrackedImagesInfo) {
        if(attached) return
        attached = true

        if(surfaceTexture == null) {
            surfaceTexture = SurfaceTexture(0, false)
        }

        if(renderView == null) {
            renderView = SurfaceTextureNode(renderContext)
        }

        if(renderThread == null) {
            val tex = surfaceTexture
            val view = renderView
            // The local copies give the listener lambdas non-null values to capture.
            if(tex != null && view != null) {
                val boxRenderer = BoxTrackingRenderer(renderContext.context as Activity, tex)
                boxRenderer.addListener(BoxTrackingRenderer.StartEvent::class.java.name,
                    EventDispatcher.ListenerEntry<BoxTrackingRenderer.StartEvent>({
                        boxRenderer.resize(viewportSize.width, viewportSize.height)
                        false
                    }, Int.MAX_VALUE)
                )
                boxRenderer.addListener(BoxTrackingRenderer.DrawEvent::class.java.name,
                    EventDispatcher.ListenerEntry<BoxTrackingRenderer.DrawEvent>({
                        render(it.frame.timestampNs)
                        false
                    }, Int.MAX_VALUE)
                )
                boxRenderer.addListener(BoxTrackingRenderer.SurfaceSizeEvent::class.java.name,
                    EventDispatcher.ListenerEntry<BoxTrackingRenderer.SurfaceSizeEvent>({
                        view.bindSurface(tex, it.size.width, it.size.height)
                        false
                    }, Int.MAX_VALUE)
                )
                boxRenderer.addListener(BoxTrackingRenderer.FrameEvent::class.java.name,
                    EventDispatcher.ListenerEntry<BoxTrackingRenderer.FrameEvent>({
                        // Every frame listener gets the same hasBox value and the same transform
                        // for a given frame event.
                        for (frameAnim in frameListeners) {
                            frameAnim.animationNode?.apply {
                                properties["hasBox"] = it.frame.trackedImage.present
                                updateLayerMask()
                            }

                            // Offset by half the tracked image height, then scale by half
                            val m = Mat4().times(
                                translation(Float3(0.5f, -0.5f * it.frame.trackedImage.height.toFloat(), 0.5f))
                            ).times(
                                scale(Float3(0.5f))
                            )
                            frameAnim.slot.transform = m
                        }
                        false
                    }, Int.MAX_VALUE)
                )
                // Added only when the renderer is first built, so the scene gets one such camera
                // controller.
                contentNode.addComponent(XRTemplateMatchingCameraController(contentNode, boxRenderer))
                renderThread = boxRenderer
            }
        }

        // Updates the renderer's tracked image info and starts its graph at the 18-frame interval.
        renderThread?.apply {
            this.trackedImagesInfo = trackedImagesInfo
            startGraph(frameInterval)
        }
    }

}

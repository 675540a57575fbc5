/*
 * Loads glTF models from binary buffers into a Filament scene under a tilted, raised content node,
 * and wires each model to touch, selection, box-tracking and camera-proximity components through
 * event listeners. applyBuffer builds the node and loads the asset. It fits the asset to the
 * converter's scale and position and sizes a capsule collider from its bounding box. It then
 * attaches the components and moves the node to where the tap ray meets the ground plane.
 * Selection adds drag, swipe and pinch handlers, and deselection removes them. onResultReady runs
 * on release and on tracking changes: it retires models whose box tracking has stopped and reports
 * whether any model is still moving.
 */
package app.render.filament

import ai.rendaro.options.LightingOptions
import android.app.Activity
import app.render.core.util.reindexBoxes
import app.render.core.util.toNdc
import app.render.core.util.toTextureCoords
import app.render.core.util.transformVec3Mat4
import app.scene.ecs.EventDispatcher.ListenerEntry
import app.camera.controllers.AnimationPlayer
import app.camera.controllers.AssetRenderables
import app.camera.controllers.BoxTrackingComponent
import app.camera.controllers.CameraProximityHandler
import app.camera.controllers.CapsuleCollider
import app.camera.controllers.DragRotateHandler
import app.camera.controllers.MaterialVariants
import app.camera.controllers.PinchScaleHandler
import app.camera.controllers.SelectionComponent
import app.camera.controllers.SwipeRotateHandler
import app.camera.controllers.TouchComponent
import app.camera.controllers.XRCameraController
import app.gesture.BoxTrackingRenderer
import app.scene.nodes.ControllerPair
import app.scene.nodes.GltfAssetNode
import app.scene.nodes.ScaledPlane
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import geometry.transforms.eulerRotation
import geometry.transforms.invert
import geometry.transforms.scale
import geometry.transforms.translate
import java.nio.Buffer
import kotlin.math.max
import kotlin.math.sqrt
import kotlinx.coroutines.flow.StateFlow

class ModelSceneView(
    activity: Activity,
    screenRotation: StateFlow<Int>,
    translucent: Boolean
) : AbstractSceneController(activity, screenRotation, translucent) {

    /**
     * Scaling by 100 on x and z and 1 on y widens the ground pair flat without changing its
     * height; applyBuffer raycasts against root.groundPlaneHitTester and setLighting writes to
     * root.groundPlane.
     */
    val root: ControllerPair = ControllerPair(filamentContext).apply {
        slot.transform = slot.transform * scale(Float3(100.0f, 1.0f, 100.0f))
    }

    init {
        // The overridden setLighting writes to root.groundPlane, so root must be initialized
        // first; Kotlin runs property initializers and init blocks in declaration order, which
        // puts root ahead of this block.
        setLighting(LightingOptions())

        // translate is on the left, so the TILT_ANGLES rotation is applied first and the
        // MODEL_OFFSET lift of 5 on y follows.
        contentNode.slot.transform = translate(MODEL_OFFSET) * eulerRotation(TILT_ANGLES)
    }

    override fun release() {
        // Ground planes are destroyed before the superclass releases, and onResultReady runs last;
        // it returns at once unless hidden.
        models.forEach(this::disableComponents)
        super.release()

        onResultReady()
    }

    override fun applyBuffer(buffer: Buffer, initPosition: Float2, castShadows: Boolean, assetName: String?) {
        // Once maxModels nodes exist, the buffer is ignored and no node is created.
        if (models.size >= maxModels) return

        GltfAssetNode(filamentContext, transformConfig, assetName).let { model ->
            model.onLoaded = {
                gestureAnimator?.let {
                    // When loading finishes, the gesture animator is reset and plays its
                    // load-complete values with duration 1_200.
                    it.resetAnimator()
                    it.fadeOutAnimator.setValues(it.modelLoadCompleteAnimation)
                    it.fadeOutAnimator.duration = 1_200
                    it.fadeOutAnimator.start()
                }
            }

            // createAssetFromBinary may return null; then no renderables, animation, variants or
            // collider are added, but the tracking, touch and selection wiring below still runs.
            model.releaseAssets()
            val asset = model.assetLoader.createAssetFromBinary(buffer)
            model.asset = asset
            if (asset != null) {
                model.resourceLoader.asyncBeginLoad(asset)
                model.sceneContext.engine.transformManager.apply {
                    // Parenting the asset root under the node's slot lets the later slot
                    // translation move the whole asset.
                    setParent(getInstance(asset.root), model.slot.ensureInstance())
                }

                model.addComponent(AssetRenderables(model, asset, castShadows).also {
                    model.animationNode = it
                })
                model.addComponent(AnimationPlayer(model, asset).also { model.skinNode = it })
                if (model.variantsEnabled) {
                    model.addComponent(MaterialVariants(model, asset).also {
                        model.morphNode = it
                    })
                }

                model.unitCubeConverter.also { converter ->
                    val center = asset.boundingBox.center
                    val extent = asset.boundingBox.halfExtent

                    // Maps converter.anchor from box units into model space, one axis at a time:
                    // center plus anchor times half extent. With anchor.y = -1, center y 0.5 and
                    // half extent 0.5, the anchor y is 0, the bottom of the box.
                    val anchorPos = floatArrayOf(
                        converter.anchor.x * extent[0] + center[0],
                        converter.anchor.y * extent[1] + center[1],
                        converter.anchor.z * extent[2] + center[2],
                    )

                    // maxExtent is the full length of the longest side, so scaleFactor makes that
                    // side converter.scale long. Half extents (1, 0.5, 0.25) with scale 1 give
                    // maxExtent 2 and factor 0.5.
                    val maxExtent = max(extent[0], max(extent[1], extent[2])) * 2.0f
                    val scaleFactor = converter.scale / maxExtent

                    // The offset is in unscaled model units and carries the anchor point onto
                    // converter.position.
                    val pos = Float3(
                        converter.position.x - anchorPos[0],
                        converter.position.y - anchorPos[1],
                        converter.position.z - anchorPos[2]
                    )

                    // The translation is applied before the uniform scale, so the anchor ends at
                    // converter.position times scaleFactor.
                    val transform = scale(Float3(scaleFactor)) * translate(pos)

                    // Apply transform to model
                    converter.engineContext.engine.transformManager.let {
                        val instance = it.getInstance(asset.root)
                        // The root gets scale·translate, the same transform that maps the capsule
                        // end points below.
                        it.setTransform(instance, transform.toFloatArray())
                    }

                    val boxCenter = asset.boundingBox.center

                    // Half extents sorted from the longest axis down
                    val sortedExtents = asset.boundingBox.halfExtent
                        .mapIndexed { index, value -> index to value }
                        .sortedByDescending { it.second }
                    // Pairs of (axis index, half extent), sorted descending and stable on ties.
                    // For half extents (0.2, 0.8, 0.5) the order is (1,0.8), (2,0.5), (0,0.2), so
                    // minor_axis_length is 0.5, max_index is 1 and axis_gap is about 0.3.
                    val minor_axis_length = sortedExtents[1].second
                    val max_index = sortedExtents[0].first
                    // With end points at center ± axis_gap and radius equal to the second half
                    // extent, the capsule reaches exactly the longest half extent along that axis.
                    // The 1e-8 keeps the two ends distinct when the two longest extents are equal.
                    val axis_gap = sortedExtents[0].second - minor_axis_length + 1e-8f

                    // Indices 0, 1 and 2 pick the x, y and z axis for the end-point offset.
                    val extension = when (max_index) {
                        0 -> Float3(axis_gap, 0f, 0f)
                        1 -> Float3(0f, axis_gap, 0f)
                        2 -> Float3(0f, 0f, axis_gap)
                        else -> throw IllegalArgumentException("index must be in 0..2")
                    }

                    // Capsule runs along the longest axis; its radius comes from the second-longest one
                    val headExtent = transformVec3Mat4(
                        Float3(
                            boxCenter[0] + extension.x,
                            boxCenter[1] + extension.y,
                            boxCenter[2] + extension.z,
                        ),
                        transform
                    )

                    // Mirror of the head point through the box center, mapped by the same
                    // transform, so both ends share the asset root's scale and offset.
                    val baseExtent = transformVec3Mat4(
                        Float3(
                            boxCenter[0] - extension.x,
                            boxCenter[1] - extension.y,
                            boxCenter[2] - extension.z,
                        ),
                        transform
                    )

                    // The length of each of the first three matrix columns is the scale along that
                    // axis; for the uniform scale built above, each one equals scaleFactor.
                    val altitude = sqrt(transform.column0.z * transform.column0.z + (transform.column0.y * transform.column0.y + transform.column0.x * transform.column0.x))
                    val axis_length = sqrt(transform.column1.z * transform.column1.z + (transform.column1.y * transform.column1.y + transform.column1.x * transform.column1.x))
                    val width = sqrt(transform.column2.z * transform.column2.z + (transform.column2.y * transform.column2.y + transform.column2.x * transform.column2.x))

                    // The radius is scaled like the end points. In the example above, with factor
                    // 0.5, the radius is 0.25 and the ends sit about 0.15 from the scaled center.
                    val aabb = CapsuleCollider.Capsule(
                        pa = headExtent,
                        pb = baseExtent,
                        ra = minor_axis_length * axis_length
                    )

                    model.addComponent(CapsuleCollider(model, aabb).also { model.lightNode = it })

                    // Source data is dropped only after every bounding-box read in this block.
                    asset.releaseSourceData()
                }
            }

            // Any change in tracking state re-runs onResultReady, which may retire this model.
            BoxTrackingComponent(
                model,
                contentNode,
                root,
                touchManager,
                boxTrackingRenderer
            ).also { model.addComponent(it) }.addListener(
                BoxTrackingComponent.TrackingChangedEvent::class.java.name,
                ListenerEntry({ _: BoxTrackingComponent.TrackingChangedEvent ->
                    onResultReady()
                    false
                }, Int.MAX_VALUE)
            )

            // Each pointer event below calls holdDuration on the selection component; pointer down
            // and enter also show the gesture animator's view.
            val touchNode = TouchComponent(model, touchManager).also { model.addComponent(it) }
            val boxNode = SelectionComponent(model, selectionTracker).also { model.addComponent(it) }

            touchNode.apply {
                addListener(
                    TouchComponent.PointerDownEvent::class.java.name,
                    ListenerEntry({ _: TouchComponent.PointerDownEvent ->
                        boxNode.holdDuration()
                        gestureAnimator?.showView()

                        true
                    }, Int.MAX_VALUE))
                addListener(
                    TouchComponent.PointerUpEvent::class.java.name,
                    ListenerEntry({ _: TouchComponent.PointerUpEvent ->
                        boxNode.holdDuration()

                        true
                    }, Int.MAX_VALUE))
                addListener(
                    TouchComponent.PointerEnterEvent::class.java.name,
                    ListenerEntry({ _: TouchComponent.PointerEnterEvent ->
                        boxNode.holdDuration()
                        gestureAnimator?.showView()

                        true
                    }, Int.MAX_VALUE))
            }

            // Selection outlines the model only when outlineEnabled, turns on tracking, and adds
            // the drag, swipe and pinch handlers that the deselect listener removes.
            boxNode.addListener(
                SelectionComponent.SelectedEvent::class.java.name,
                ListenerEntry({ _: SelectionComponent.SelectedEvent ->
                    if (outlineEnabled) {
                        model.animationNode?.setOutline(true)
                    }

                    model.components.filterIsInstance<BoxTrackingComponent>().firstOrNull()?.setListening(true)
                    model.addComponent(DragRotateHandler(model, touchManager))
                    model.addComponent(SwipeRotateHandler(model, touchManager))

                    model.addComponent(PinchScaleHandler(model, touchManager))
                    true
                }, Int.MAX_VALUE)
            )
            // Deselection clears the outline whatever outlineEnabled is, and removes the first
            // handler of each kind if present.
            boxNode.addListener(
                SelectionComponent.DeselectedEvent::class.java.name,
                ListenerEntry({ _: SelectionComponent.DeselectedEvent ->
                    model.animationNode?.setOutline(false)

                    model.components.filterIsInstance<BoxTrackingComponent>().firstOrNull()?.setListening(false)
                    model.components.filterIsInstance<DragRotateHandler>().firstOrNull()?.let {
                        model.removeComponent(it)
                    }
                    model.components.filterIsInstance<SwipeRotateHandler>().firstOrNull()?.let {
                        model.removeComponent(it)
                    }
                    model.components.filterIsInstance<PinchScaleHandler>().firstOrNull()?.let {
                        model.removeComponent(it)
                    }
                    true
                }, Int.MAX_VALUE)
            )
            boxNode.holdDuration()

            // The proximity handler only changes a pinch handler's maxScale while one exists,
            // which is while the model is selected.
            CameraProximityHandler(model, contentNode, touchManager).also { model.addComponent(it) }.addListener(
                CameraProximityHandler.OnScale::class.java.name,
                ListenerEntry({ onScale: CameraProximityHandler.OnScale ->
                    model.components.filterIsInstance<PinchScaleHandler>().firstOrNull()?.let {
                        it.maxScale = onScale.maxFactor
                    }
                    false
                }, Int.MAX_VALUE)
            )

            // The plane is linked in both the node tree and the slot transform hierarchy;
            // disableComponents later finds it through model.children.
            ScaledPlane(filamentContext).also {
                model.children += it
                it.parent = model
                it.slot.setParent(model.slot)
            }
            // The model is added to models before the raycast, so it stays listed even when the
            // tap misses the ground.
            models.add(model)

            // Place the model where the tap ray hits the ground plane
            val hit = root.groundPlaneHitTester.raycast(contentNode.streamHolder.raycast(initPosition.toNdc()))
            hit?.let {
                // Only the translation column is overwritten, which keeps the rotation and scale
                // already in the slot transform.
                val transform = model.slot.transform
                transform.column3.x = it.position.x
                transform.column3.y = it.position.y
                transform.column3.z = it.position.z
                model.slot.transform = transform
            }

            // On a miss the node's planes are destroyed and its frame listener removed. When
            // hidden, a tracking box is added at the tap point now if the renderer has started;
            // otherwise it is added later through BoxAttachAction on StartEvent.
            if (hit == null) {
                removeFrameListener(model)
            } else if (hidden) {
                if (boxTrackingRenderer?.started == true) {
                    model.components.filterIsInstance<BoxTrackingComponent>().firstOrNull()
                        ?.addBox2(initPosition)
                } else {
                    boxTrackingRenderer!!.addListener(
                        BoxTrackingRenderer.StartEvent::class.java.name,
                        ListenerEntry(BoxAttachAction(model, initPosition), Int.MAX_VALUE)
                    )
                }
            }
        }
    }

    /**
     * A null node is ignored; otherwise its planes are destroyed before the superclass removes the
     * listener.
     */
    override fun removeFrameListener(node: GltfAssetNode?) {
        node?.let {
            disableComponents(it)
            super.removeFrameListener(it)
        }
    }

    /* Destroys the ground planes attached to the node */
    fun disableComponents(node: GltfAssetNode) {
        // Only direct ScaledPlane children are found and destroyed; the node itself stays.
        val result = node.children.filterIsInstance(ScaledPlane::class.java)
        result.forEach(ScaledPlane::destroy)
    }

    override fun setLighting(options: LightingOptions) {
        super.setLighting(options)
        // The shadow intensity is copied into the ground plane material's "strength" parameter, so
        // the ground shadow follows each lighting change.
        root.groundPlane.materialInstance.setParameter("strength", options.shadow.intensity)
    }

    override fun resetRenderer() {
        super.resetRenderer()
        // A camera controller is added only when none exists, so repeated resets keep a single
        // one.
        contentNode.components.filterIsInstance<XRCameraController>().firstOrNull()
            ?: contentNode.addComponent(
                XRCameraController(contentNode, boxTrackingRenderer!!, MODEL_OFFSET, ROTATION_CORRECTION)
            )

        // When box tracking starts, each model's translation is projected to screen space by
        // reindexBoxes and converted to texture coordinates to seed its tracking box.
        boxTrackingRenderer!!.addListener(
            BoxTrackingRenderer.StartEvent::class.java.name,
            ListenerEntry({ _: BoxTrackingRenderer.StartEvent ->
                for (model in models) {
                    model.components.filterIsInstance<BoxTrackingComponent>().firstOrNull()?.let {
                        val position = model.slot.transform.column3
                        val screen = reindexBoxes(Float3(position.x, position.y, position.z), contentNode)
                        it.addBox2(Float2(screen.x, screen.y).toTextureCoords())
                    }
                }

                false
            }, Int.MAX_VALUE)
        )
    }

    override fun onResultReady() {
        // When not hidden, nothing is retired and onStateChanged is not called.
        if (!hidden) {
            return
        }

        models.forEach {
            if (!it.released.get()) {
                /* remove the frame listener and components when done */
                if (it.components.filterIsInstance<BoxTrackingComponent>().firstOrNull()?.moving == false) {
                    it.released.set(true)
                    removeFrameListener(it)
                }
            }
        }

        // true while any model, released or not, still has a moving tracking component.
        val state = models.any { node ->
            node.components.filterIsInstance<BoxTrackingComponent>()
                .firstOrNull()?.moving == true
        }

        onStateChanged?.invoke(state)
    }

    companion object {
        /**
         * Used both to lift the content node in init and as the offset given to XRCameraController
         * in resetRenderer.
         */
        @JvmField
        val MODEL_OFFSET = Float3(0.0f, 5.0f, 0.0f)

        // 45° rotation about the x axis as a quaternion (x, y, z, w)
        @JvmField
        val ROTATION_CORRECTION = Float4(0.3826545f, 0.0f, 0.0f, 0.9238915f)

        /**
         * Given to eulerRotation in init for the content node's tilt about x.
         */
        @JvmField
        val TILT_ANGLES = Float3(-30.0f, 0.0f, 0.0f)
    }
}

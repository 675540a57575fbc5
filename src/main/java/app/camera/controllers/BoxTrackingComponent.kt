/*
 * Keeps the entity on a ground plane, either while the user drags it by touch or by following a
 * box tracked in the camera image. Touch listeners keep touchActive and lastPoint, a
 * texture-coordinate point. onUpdate and the drag listener cast a ray through the camera from that
 * point and move the entity's translation to where the ray meets the plane. On touch end, addBox2
 * starts a tracked box at lastPoint, first clearing any earlier one with removeBox2. From then on,
 * each Key event of that box moves and rescales the entity. TrackingChangedEvent listeners hear
 * only when the tracking state flips.
 */
package app.camera.controllers

import app.camera.session.MediapipeXrManager
import app.render.core.util.toNdc
import app.render.core.util.toTextureCoords
import app.render.core.util.transformPointMat3
import app.render.core.util.unprojectWithCamera
import app.gesture.BoxTrackingRenderer
import app.gesture.BoxTrackingRenderer.TrackedBox
import app.gesture.MultiTouchListener
import app.scene.ecs.EntityComponent
import app.scene.ecs.EventDispatcher.ListenerEntry
import app.scene.ecs.SceneEntity
import app.scene.nodes.ContentNode
import app.scene.nodes.ControllerPair
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import logging.Log
import vectormath.normalize
import vectormath.scaleMatrix
import java.util.concurrent.atomic.AtomicBoolean

/**
 * When session is null, addBox2 returns at once and no box is tracked; the default inBoundsChecker
 * accepts every point.
 */
class BoxTrackingComponent(
    entity: SceneEntity,
    val camera: ContentNode,
    val groundPlane: ControllerPair,
    val touchEventSystem: MultiTouchListener,
    val session: BoxTrackingRenderer?,
    /** Callback to check if world space coordinate is in bounds.
     * Tracking is reported as lost while out of bounds. */
    val inBoundsChecker: (Float3) -> Boolean = { _ -> true }
) : EntityComponent(entity) {

    // The box whose Key events drive the entity, or null when none is tracked.
    var currentBox: TrackedBox? = null
    private var boxListener: ListenerEntry<TrackedBox.Key>? = null
    // View depth of the ground hit at the first Key event handled, used as the baseline for depth
    // scaling; removeBox2 resets it.
    private var initialDistance: Float? = null
    // Scale factor last multiplied into the transform, so later updates apply only the ratio to it
    // and removeBox2 can divide it out.
    private var lastScale: Float? = null
    // Last reported state; it starts false, so a loss before any gain is never reported.
    private var tracking = false
    // True while a drag is in progress; Key events are ignored then, so box tracking does not pull
    // the entity away from the finger.
    var moving = false
    private var dragListener: ListenerEntry<MultiTouchListener.OnMove>? = null
    private var hoverListener: ListenerEntry<MultiTouchListener.OnTouchBegin>? = null
    private var exitListener: ListenerEntry<MultiTouchListener.OnTouchBegin2>? = null
    private var releaseListener: ListenerEntry<MultiTouchListener.OnTouchEnd>? = null
    // Null when the touch did not hit anything, which turns off dragging, per-frame following and
    // box creation on release.
    private var lastPoint: Float2? = null
    // Written by the touch listeners and read in onUpdate.
    private var touchActive = AtomicBoolean(false)
    private val groundPlaneComponent = groundPlane.secondController

    class TrackingChangedEvent

    // Touch listeners are removed in onDetach, not here.
    override fun onDestroy() {
        removeBox2()
    }

    override fun onAttach() {
        setListening(true)
    }

    override fun onDetach() {
        setListening(false)
    }

    // Recasting each frame keeps the entity under the held point on the plane even while the
    // camera moves and the finger does not.
    override fun onUpdate(frameTime: Long, deltaTime: Long) {
        if(touchActive.get() == true) {
            lastPoint?.let { p ->
                val ray = camera.streamHolder.castRay(p.toNdc())

                groundPlane.secondController.raycast(ray)?.let { isx ->
                    val slot = entity.slot
                    // Column w of the matrix holds the translation; only x, y and z change, and
                    // the matrix is written back through slot.transform.
                    val transform = entity.slot.transform
                    val position = isx.position
                    val translation = transform.w
                    translation.x = position.x
                    translation.y = position.y
                    translation.z = position.z
                    slot.transform = transform
                }
            }
        }
    }

    // Removes any registered listeners and resets drag state first, so repeated calls never stack
    // duplicate listeners; with false it only removes.
    fun setListening(listening: Boolean) {
        moving = false
        lastPoint = null
        touchActive.getAndSet(false)
        dragListener?.let {
            touchEventSystem.removeListener(MultiTouchListener.OnMove::class.java.name, it)
        }
        hoverListener?.let {
            touchEventSystem.removeListener(MultiTouchListener.OnTouchBegin::class.java.name, it)
        }
        exitListener?.let {
            touchEventSystem.removeListener(MultiTouchListener.OnTouchBegin2::class.java.name, it)
        }
        releaseListener?.let {
            touchEventSystem.removeListener(MultiTouchListener.OnTouchEnd::class.java.name, it)
        }

        if (listening) {
            // The start point is the entity's own projected position, not the finger's, so later
            // drag deltas move the entity from where it is; false lets the event reach other
            // listeners.
            hoverListener = ListenerEntry({ e: MultiTouchListener.OnTouchBegin ->
                touchActive.compareAndSet(false, true)
                lastPoint = null
                e.point.let { pt ->
                    if (touchEventSystem.hitTest(pt) != null) {
                        val translation = entity.slot.transform.w
                        val projected = Float3(translation.x, translation.y, translation.z).unprojectWithCamera(camera)
                        lastPoint = Float2(projected.x, projected.y).toTextureCoords()
                    }
                    false
                }
            }, priority = Int.MAX_VALUE).also {
                touchEventSystem.addListener(MultiTouchListener.OnTouchBegin::class.java.name, it)
            }

            // This second touch-begin event ends the active touch but leaves lastPoint, so a later
            // release can still start a box.
            exitListener = ListenerEntry({ e: MultiTouchListener.OnTouchBegin2 ->
                touchActive.compareAndSet(true, false)
                false
            }, priority = Int.MAX_VALUE).also {
                touchEventSystem.addListener(MultiTouchListener.OnTouchBegin2::class.java.name, it)
            }

            // A release after a touch that hit something starts box tracking at the entity's last
            // screen point.
            releaseListener = ListenerEntry({ e: MultiTouchListener.OnTouchEnd ->
                touchActive.compareAndSet(true, false)
                moving = false

                lastPoint?.let {
                    addBox2(it)
                }
                false
            }, priority = Int.MAX_VALUE).also {
                touchEventSystem.addListener(MultiTouchListener.OnTouchEnd::class.java.name, it)
            }

            // Each move starts from the entity's current projection plus the delta, e.g.
            // projection (0.4, 0.6) and delta (0.05, -0.02) give (0.45, 0.58); returning true
            // consumes the move.
            dragListener = ListenerEntry({ e: MultiTouchListener.OnMove ->
                if (lastPoint == null) return@ListenerEntry false
                moving = true
                e.delta.let { d ->
                    val translation = entity.slot.transform.w
                    val projected = Float3(translation.x, translation.y, translation.z).unprojectWithCamera(camera)
                    val pt = Float2(projected.x, projected.y).toTextureCoords()
                    val newPt = Float2(pt.x + d.x, pt.y + d.y)
                    lastPoint = newPt

                    val ray = camera.streamHolder.castRay(newPt.toNdc())

                    groundPlane.secondController.raycast(ray)?.let { isx ->
                        val slot = entity.slot
                        val transform = entity.slot.transform
                        val position = isx.position
                        val target = transform.w
                        target.x = position.x
                        target.y = position.y
                        target.z = position.z
                        slot.transform = transform
                    }
                }
                true
            }, priority = Int.MAX_VALUE).also {
                touchEventSystem.addListener(MultiTouchListener.OnMove::class.java.name, it)
            }
        }
    }

    // Cancels the graph's tracking and drops the box from the renderer's list under the renderer
    // lock, detaches the Key listener, then divides out lastScale, e.g. lastScale 2 multiplies the
    // transform by 0.5.
    private fun removeBox2() {
        currentBox?.let { trackedBox ->
            session?.let { renderer ->
                synchronized(renderer) {
                    try {
                        renderer.graph?.let {
                            (it as MediapipeXrManager).cancelTrackedBox(trackedBox.id)
                        }
                        renderer.trackedBoxes.remove(trackedBox)
                    } catch (e: Exception) {
                        Log.error("Current Session Type doesn't support removeBox() Method!")
                    }
                }
            }
            boxListener?.let {
                trackedBox.removeListener(TrackedBox.Key::class.java.name, it)
            }
        }
        currentBox = null
        boxListener = null
        initialDistance = null
        lastScale?.let {
            entity.slot.transform = entity.slot.transform * scaleMatrix(Float3(1 / it))
        }
        lastScale = null
    }

    // The touch point is mapped through the renderer's pointTransform into box space, and the new
    // box gets that position plus the renderer's default size, with an id taken from objectCount.
    fun addBox2(point: Float2) {
        removeBox2()

        val trackedBox = session?.let { renderer ->
            synchronized(renderer) {
                renderer.graph?.let { graph ->
                    try {
                        val ptBox = point.transformPointMat3(renderer.renderThread.pointTransform)

                        (Float4(
                            ptBox.x,
                            ptBox.y,
                            renderer.defaultBoxSize.x,
                            renderer.defaultBoxSize.y)).let { initialBox ->
                            TrackedBox(renderer.objectCount++, initialBox).also { ntb ->
                                Log.debug("initBox: ${ntb.box}")

                                ntb.initialBox.let { box ->
                                    val y = 1 - box.y
                                    val w = box.z
                                    val h = box.w
                                    (graph as MediapipeXrManager).addTrackedBox(ntb.id, box.x, y, w, h, 0f)
                                }
                                renderer.trackedBoxes.add(ntb)
                            }
                        }
                    } catch (e: Exception) {
                        Log.error("Current Session Type doesn't support addBox() Method!")
                        null
                    }
                }
            }
        } ?: return

        currentBox = trackedBox

        boxListener = ListenerEntry({ e: TrackedBox.Key ->
            if(moving) return@ListenerEntry false

            if(trackedBox.visible == false) {
                notifyTrackingChanged(false)
                return@ListenerEntry false
            }

            // The box's first two components, in the same texture space as lastPoint, are
            // projected onto the ground plane.
            val ptBox = trackedBox.box.let { Float2(it.x, it.y) }

            val ray = camera.streamHolder.castRay(ptBox.toNdc())

            val intersection = this@BoxTrackingComponent.groundPlaneComponent.raycast(ray)
            if(intersection == null) {
                Log.warn("Found tracked box center has no intersection with ground plane.")
                notifyTrackingChanged(false)
                return@ListenerEntry false
            }

            val slot = entity.slot
            val transform = entity.slot.transform
            val position = intersection.position
            val translation = transform.w
            translation.x = position.x
            translation.y = position.y
            translation.z = position.z
            slot.transform = transform

            // World position, including parent transforms, is what the bounds check sees.
            val pt = entity.slot.worldTransform.w.run {
                Float3(x, y, z)
            }

            if(!inBoundsChecker(pt)) {
                notifyTrackingChanged(false)
                return@ListenerEntry false
            }

            // Scale is depth ratio times box-size ratio, e.g. depth from 2 to 3 and box w ratio
            // 0.8 give 1.5 × 0.8 = 1.2.
            val scale = (trackedBox.box.w / trackedBox.initialBox.w).let { boxScale ->
                val zCamDir = camera.slot.worldTransform.z
                    .let { p -> normalize(Float3(p.x, p.y, p.z)) }
                val direction = intersection.ray.direction
                // depth of the hit along the camera's viewing direction
                val depthFactor = direction.x * -zCamDir.x + direction.y * -zCamDir.y + direction.z * -zCamDir.z
                (depthFactor * intersection.distance).let {
                    // The first depth seen becomes the baseline, so the depth ratio starts at 1.
                    if(initialDistance == null) {
                        initialDistance = it
                    }
                    (it / initialDistance!!) * boxScale
                }
            }

            // Only the change is applied, e.g. lastScale 1.2 to scale 1.5 multiplies by 1.25; on
            // the first event nothing is applied, the scale is only recorded.
            lastScale?.let {
                entity.slot.transform = entity.slot.transform * scaleMatrix(Float3(scale / it))
            }

            lastScale = scale
            notifyTrackingChanged(true)

            false
        }, priority = Int.MAX_VALUE).also {
            trackedBox.addListener(TrackedBox.Key::class.java.name, it)
        }
    }

    // Fires only when the state changes, calling this component's TrackingChangedEvent listeners
    // in order and stopping at the first that returns true.
    private fun notifyTrackingChanged(isTracking: Boolean) {
        if (isTracking != tracking) {
            tracking = isTracking
            Log.debug("TrackingStatusChanged: $tracking")
            val changedEvent = TrackingChangedEvent()
            val name = TrackingChangedEvent::class.java.name
            if (listeners.containsKey(name)) {
                val entries = listeners[name]!!
                // stop at the first listener that consumes the event
                for (entry in entries) {
                    @Suppress("UNCHECKED_CAST")
                    if ((entry as ListenerEntry<TrackingChangedEvent>).callback(changedEvent)) break
                }
            }
        }
    }
}

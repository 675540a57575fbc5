/*
 * Runs a camera tracking session and passes each of its frames to a dedicated GL render thread and
 * to main-thread listeners. startGraph builds an XrManager that shares the render thread's EGL
 * context and registers this object as its callback. onFrame updates the stored frame size, then
 * refreshes the tracked boxes or builds a TrackedImage depending on mode. It then posts a frame
 * runnable to the render thread and, only if that post succeeds, a draw runnable to the main
 * looper, handing both the same fresh pair of latches.
 */
package app.gesture

import ai.rendaro.ngl.proto.*
import android.app.Activity
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import android.util.Size
import app.camera.session.FrameProtoSupplier
import app.camera.session.MediapipeXrManager
import app.camera.session.XrManager
import app.render.core.util.transformPointMat3
import app.scene.ecs.EventDispatcher
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat3
import com.google.mediapipe.framework.TextureFrame
import com.google.mediapipe.glutil.GlThread
import com.google.mediapipe.glutil.TextureRenderer
import com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex
import com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry
import com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry
import com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.microedition.khronos.egl.EGLContext
import kotlin.math.abs
import kotlin.math.max

class BoxTrackingRenderer(
    val activity: Activity,
    val surfaceTexture: SurfaceTexture,
    private val eglContext: EGLContext? = null,
) : EventDispatcher(), XrManager.Callback {
    class StartEvent
    class FrameEvent(val frame: FrameData)
    class DrawEvent(val frame: FrameData)
    class SurfaceSizeEvent(val size: Size)

    /**
     * Per-object state that onFrame updates in modes 1 and 10; box holds the center x and y, then
     * the width and height.
     */
    class TrackedBox(
        val id: Int,
        val initialBox: Float4,
    ) : EventDispatcher() {
        class Key

        /**
         * Counts consecutive frames with no box of matching id; onFrame resets it to 0 on a hit
         * and again after hiding the box.
         */
        var missedFrames = 0
        var box = initialBox
        var visible = true
    }

    /**
     * Built for each frame in modes 17 and 18 from the first box's aspect ratio and the optional
     * camera pose; other modes get aspect 1 and no pose.
     */
    class TrackedImage(
        val aspectRatio: Float,
        val cameraPose: `CameraFrameProto$Pose`?,
        val hasPose: Boolean) {
        val present get() = hasPose
        val height get() = aspectRatio
    }

    class FrameData(
        cameraFrame: `CameraFrameProto$CameraFrame`,
        val boxes: List<TrackedBox>,
        val trackedImage: TrackedImage,
    ) {
        val fieldOfView: Float
        val rotationInitialized: Boolean
        val orientation: Float4
        val timestampNs: Long

        init {
            cameraFrame.width
            cameraFrame.height
            fieldOfView = cameraFrame.fieldOfView
            rotationInitialized = cameraFrame.getIsRotationInitialized()
            cameraFrame.orientation.let {
                orientation = Float4(it.x, it.y, it.z, it.w)
            }
            // Converts microseconds to nanoseconds, e.g. 1500 µs becomes 1,500,000 ns.
            timestampNs = TimeUnit.MICROSECONDS.toNanos(cameraFrame.timestampUs)
        }
    }

    /**
     * One-shot gate: after signal has run, every later await returns at once, because nothing
     * resets signaled.
     */
    class Latch {
        var signaled: Boolean = false
        private val lock = Object()

        fun signal() {
            synchronized(lock) {
                signaled = true
                lock.notify()
            }
        }

        fun await() {
            synchronized(lock) {
                // The loop re-checks the flag after each wakeup; notify in signal wakes only one
                // waiting thread.
                while (!signaled) {
                    lock.wait()
                }
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The first read of renderThread starts the thread and blocks until it reports ready; check
     * throws IllegalStateException if it does not.
     */
    private val renderThreadLazy = lazy {
        RenderThread(surfaceTexture, eglContext).also {
            it.start()
            check(it.waitUntilReady())
        }
    }
    val renderThread by renderThreadLazy
    val handlerThread get() = renderThread
    var objectCount = 0
    var graph: XrManager? = null
    var started = false
    var trackedImagesInfo: `CameraFrameProto$TrackedImagesInfo` = `CameraFrameProto$TrackedImagesInfo`.newBuilder().build()
    var mode: Int = 1

    /**
     * Copy-on-write, so iterating in onFrame sees a fixed snapshot while stopGraph clears the
     * list.
     */
    val trackedBoxes = CopyOnWriteArrayList<TrackedBox>()
    var state: Int = 1
    val defaultBoxSize = Float2(0.35f, 0.35f)

    /**
     * Rebuilds the detector index with ids numbered in order across all frame entries, e.g. two
     * box entries with two and three frames get ids 0,1 and 2,3,4. Only the index and iouThreshold
     * carry over into the result.
     */
    fun reindexBoxes(trackedImagesInfo: `CameraFrameProto$TrackedImagesInfo`): `CameraFrameProto$TrackedImagesInfo` {
        val index = BoxDetectorIndex.newBuilder().also {
            var id = 0
            trackedImagesInfo.getBoxDetectorIndex().boxEntryList.forEach { entry ->
                val newEntry = BoxEntry.newBuilder()
                entry.frameEntryList.forEach { frame ->
                    newEntry.addFrameEntry(
                        FrameEntry.newBuilder()
                            .setBox(TimedBoxProto.newBuilder().mergeFrom(frame.box).setId(id).build())
                            .addAllDescriptors(frame.descriptorsList)
                            .addAllKeypoints(frame.keypointsList)
                            .build())
                    // Increments once per frame entry, not once per box entry.
                    id++
                }
                it.addBoxEntry(newEntry.build())
            }
        }.build()

        val builder = `CameraFrameProto$TrackedImagesInfo`.newBuilder()
        builder.setBoxDetectorIndex(index)
        builder.setIouThreshold(trackedImagesInfo.iouThreshold)
        return builder.build()
    }

    /**
     * Reading renderThread here may create and start it, so its EGL context exists before the
     * manager is built; the stored mode selects onFrame's branch.
     */
    @Synchronized
    fun startGraph(mode: Int) {
        this.mode = mode
        val xrManagerBuilder = XrManager.Builder()
        xrManagerBuilder.activity = activity
        xrManagerBuilder.cameraTexturePoolSize = 6
        xrManagerBuilder.shareContext = renderThread.eglContext
        xrManagerBuilder.sessionType = mode
        xrManagerBuilder.trackedImages = reindexBoxes(trackedImagesInfo)
        xrManagerBuilder.callback = this
        graph = xrManagerBuilder.build()
    }

    /**
     * Unlike startGraph and onFrame, this method is not synchronized. A null graph skips close,
     * and started stays false until the next onStart.
     */
    fun stopGraph() {
        trackedBoxes.clear()
        (graph as MediapipeXrManager?)?.close()
        graph = null
        started = false
    }

    @Synchronized
    protected fun finalize() {
        // Checks isInitialized so that finalization never creates a render thread only to quit it.
        if (renderThreadLazy.isInitialized()) renderThread.quitSafely()
    }

    inner class RenderThread(
        private val surfaceTexture: SurfaceTexture,
        eglContext: EGLContext?) : GlThread(eglContext)
    {
        lateinit var display: EGLDisplay
        lateinit var surface: EGLSurface
        private val renderer = TextureRenderer()
        var frameSize = Size(1, 1)
        var surfaceSize = Size(1, 1)
        var outputSize = Size(1, 1)
        /**
         * Read as columns acting on (x, y, 1), transform gives (scaleW·x + offsetX, scaleH·y +
         * offsetY); onFrame applies inverseTransform to box centers.
         */
        var transform = Mat3()
        var inverseTransform = Mat3()
        val pointTransform get() = transform

        /**
         * Crops the frame to the surface's aspect ratio. Example: a 640x480 frame on a 1080x1920
         * surface gives scaleWidth 1.6875 and scaleHeight 4. That yields scaleW 0.421875, scaleH
         * 1, offsetX about 0.289, offsetY 0 and outputSize 270x480, which matches 1080:1920.
         */
        fun updateTransform() {
            val frameWidth = frameSize.width
            val frameHeight = frameSize.height
            val outputWidth = surfaceSize.width
            val outputHeight = surfaceSize.height

            val scaleWidth = outputWidth.toFloat() / frameWidth.toFloat()
            val scaleHeight = outputHeight.toFloat() / frameHeight.toFloat()

            // Taking the larger scale makes one of scaleW and scaleH exactly 1 and the other at
            // most 1.
            val scale = max(scaleWidth, scaleHeight)
            val scaleW = scaleWidth / scale
            val scaleH = scaleHeight / scale

            val offsetX = (1.0f - scaleW) * 0.5f
            val offsetY = (1.0f - scaleH) * 0.5f

            outputSize = Size((frameWidth * scaleW).toInt(), (frameHeight * scaleH).toInt())

            // The buffer is resized to the cropped size, not to the surface size.
            surfaceTexture.setDefaultBufferSize(outputSize.width, outputSize.height)
            // The viewport keeps the full frame size but is shifted by the offset, -185 in x in
            // the example, so the centered part of the frame falls inside the buffer.
            GLES20.glViewport(-(frameWidth * offsetX).toInt(), -(frameHeight * offsetY).toInt(), frameWidth, frameHeight)

            val array = floatArrayOf(scaleW, 0.0f, offsetX, 0.0f, scaleH, offsetY, 0.0f, 0.0f, 1.0f)
            require(array.size >= 9)
            transform = Mat3(
                col0 = Float3(array[0], array[3], array[6]),
                col1 = Float3(array[1], array[4], array[7]),
                col2 = Float3(array[2], array[5], array[8])
            )

            // 3x3 inverse from cofactors and determinant
            val col0 = transform.col0
            val x0 = col0.x
            val y0 = col0.y
            val z0 = col0.z
            val col1 = transform.col1
            val x1 = col1.x
            val y1 = col1.y
            val z1 = col1.z
            val col2 = transform.col2
            val x2 = col2.x
            val y2 = col2.y
            val z2 = col2.z
            val cofactor0 = y1 * z2 - z1 * y2
            val cofactor1 = z1 * x2 - x1 * z2
            val cofactor2 = x1 * y2 - y1 * x2
            // For this matrix det equals scaleW*scaleH, which is nonzero while all four sizes are
            // positive; the 1x1 defaults keep the first call defined.
            val det = z0 * cofactor2 + (y0 * cofactor1 + x0 * cofactor0)
            val inverse = floatArrayOf(
                cofactor0 / det, cofactor1 / det, cofactor2 / det,
                (z0 * y2 - y0 * z2) / det, (z2 * x0 - z0 * x2) / det, (x2 * y0 - y2 * x0) / det,
                (y0 * z1 - z0 * y1) / det, (z0 * x1 - z1 * x0) / det, (x0 * y1 - y0 * x1) / det
            )
            inverseTransform = Mat3(
                col0 = Float3(inverse[0], inverse[3], inverse[6]),
                col1 = Float3(inverse[1], inverse[4], inverse[7]),
                col2 = Float3(inverse[2], inverse[5], inverse[8])
            )

            // notify
            this@BoxTrackingRenderer.handler.post(OutputSizeUpdate(this@BoxTrackingRenderer, this))

            val tree = timber.log.Timber.Forest
            tree.d("frameSize: $frameSize, surfaceSize: $surfaceSize")
            tree.d("outputSize: $outputSize")
        }

        /**
         * Creates a window surface on the SurfaceTexture, so the thread's drawing goes to that
         * texture's buffer.
         */
        override fun createEglSurface(): javax.microedition.khronos.egl.EGLSurface {
            return eglManager.createWindowSurface(surfaceTexture)
        }

        /**
         * Display and draw surface are read only after super.prepareGl has made the context
         * current on this thread.
         */
        override fun prepareGl() {
            super.prepareGl()
            renderer.setup()
            display = EGL14.eglGetCurrentDisplay()
            surface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)
        }

        /**
         * The renderer is released before super.releaseGl runs.
         */
        override fun releaseGl() {
            renderer.release()
            super.releaseGl()
        }
    }

    /**
     * Posts an update only when the size changes; surfaceSize is written on the calling thread
     * before the post.
     */
    @Synchronized
    fun resize(width: Int, height: Int) {
        renderThread.let {
            if (it.surfaceSize.width != width || it.surfaceSize.height != height) {
                it.surfaceSize = Size(width, height)
                it.handler.post(SurfaceSizeUpdate(it))
            }
        }
    }

    @Synchronized
    override fun onFrame(textureFrame: TextureFrame, cameraFrameHolder: XrManager.FrameSink) {
        // Throws ClassCastException if the sink is not a FrameProtoSupplier.
        val frameProtoHolder = cameraFrameHolder as FrameProtoSupplier
        val frame = frameProtoHolder.frameProto

        val renderThread = renderThread
        val textureWidth = textureFrame.width
        val textureHeight = textureFrame.height
        // The size is stored here at once, and the transform refresh is posted to the render
        // thread.
        if (textureWidth != renderThread.frameSize.width || textureHeight != renderThread.frameSize.height) {
            renderThread.frameSize = Size(textureWidth, textureHeight)
            renderThread.handler.post(FrameSizeUpdate(renderThread))
        }

        val trackedImage: TrackedImage
        when (mode) {
            1, 10 -> {
                // Matches each tracked box by id against this frame's boxes.
                trackedBoxes.toList().forEach {
                    val trackedBox = it
                    val box = frame.boxes.boxList.firstOrNull { it.id == trackedBox.id }
                    if (box == null) {
                        trackedBox.missedFrames += 1
                        // The second consecutive miss hides the box and restarts the count.
                        if (trackedBox.missedFrames > 1) {
                            trackedBox.visible = false
                            trackedBox.missedFrames = 0
                        }
                    } else {
                        trackedBox.missedFrames = 0
                        val center = transformPointMat3(
                            Float2(
                                (box.left + box.right) / 2.0f,
                                (box.top + box.bottom) / 2.0f,
                            ),
                            renderThread.inverseTransform
                        )
                        // Width and height stay in frame units; only the center goes through
                        // inverseTransform.
                        val width = abs(box.left - box.right)
                        val height = abs(box.top - box.bottom)
                        trackedBox.box = Float4(center.x, center.y, width, height)
                    }
                }
                trackedImage = TrackedImage(1f, null, false)
            }
            // With no boxes the aspect ratio defaults to 1; the pose is null when the frame has
            // none.
            17, 18 -> {
                trackedImage = TrackedImage(
                    if (frame.boxes.boxCount > 0) frame.boxes.getBox(0).aspectRatio else 1f,
                    (if (frame.hasCameraPose()) frame else null)?.cameraPose,
                    frame.hasCameraPose()
                )
            }
            else -> trackedImage = TrackedImage(1f, null, false)
        }

        // FrameData receives the live trackedBoxes list, not the snapshot iterated above.
        val frameData = FrameData(frame, trackedBoxes, trackedImage)
        val l1 = Latch()
        val l2 = Latch()


        // Handler.post returns false when the render looper is exiting; in that case no draw is
        // queued.
        if (renderThread.handler.post(FrameUpdate(this, textureFrame, l1, l2))) {
            handler.post(DrawUpdate(this, frameData, l1, l2))
        }
    }

    /**
     * Marks the session started and passes a StartEvent to the listeners registered under its
     * class name.
     */
    override fun onStart() {
        started = true
        val event = StartEvent()
        val name = StartEvent::class.java.name
        if (listeners.containsKey(name)) {
            // stops at the first listener that consumes the event
            val iterator = listeners[name]!!.iterator()
            // The loop stops at the first callback that returns true, so later listeners never see
            // the event.
            while (iterator.hasNext() && !(iterator.next() as EventDispatcher.ListenerEntry<StartEvent>).callback(event)) {
            }
        }
    }
}

/*
 * Builds a MediapipeXrManager on a set-up FragmentActivity with a callback that records events,
 * and checks its lifecycle. The manager is in CREATE right after construction, and its graph
 * reports no tracker support. After close() and a run of the main looper, the callback has
 * received create, destroy and cameraStop in that order, and the state is CAMERASTOP.
 */
package app.camera.session

import android.os.Looper
import android.util.Size
import androidx.fragment.app.FragmentActivity
import ai.rendaro.ngl.proto.`CameraFrameProto$TrackedImagesInfo`
import com.google.mediapipe.framework.TextureFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediapipeXrManagerTest {

    /**
     * The plain camera session (type 1) with XrManager.Builder's values, made with no share
     * context.
     */
    @Test
    fun sessionIsCreatedThenClosedInOrder() {
        // All callbacks append to one list, so the test checks their order as well as which ones
        // arrived; a delivered frame would add "frame" and fail the comparison.
        val events = mutableListOf<String>()
        val callback = object : XrManager.Callback {
            override fun onFrame(frame: TextureFrame, frameSink: XrManager.FrameSink) { events += "frame" }
            override fun onCreate() { events += "create" }
            override fun onCameraStop() { events += "cameraStop" }
            override fun onDestroy() { events += "destroy" }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val session = MediapipeXrManager(activity, null, callback, 1, false, false, 2, 4, Size(1280, 960), 320, -1f, true,
            `CameraFrameProto$TrackedImagesInfo`.getDefaultInstance())
        // The state is read straight after construction, before any looper run.
        assertEquals(MediapipeXrManager.SessionState.CREATE, session.state)
        // The placeholder graph declares no box, audio or tracked-image input.
        assertFalse(session.graphCapabilities.supportsTracker)

        session.close()
        // Idling the main looper runs whatever close() queued there, so the callbacks it triggers
        // have arrived before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // onCreate is reported although no frame was delivered, and destroy comes before
        // cameraStop.
        assertEquals(listOf("create", "destroy", "cameraStop"), events)
        assertEquals(MediapipeXrManager.SessionState.CAMERASTOP, session.state)
    }
}

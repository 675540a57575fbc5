/*
 * Checks BoxTrackingRenderer.reindexBoxes on a TrackedImagesInfo with two box entries, of two and
 * three frame entries, in which every box carries id 9. The ids come back as 0 to 4 in entry and
 * frame order. Another box field and the IoU threshold are carried over unchanged.
 */
package app.gesture

import ai.rendaro.ngl.proto.`CameraFrameProto$TrackedImagesInfo`
import android.app.Activity
import android.graphics.SurfaceTexture
import com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex
import com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry
import com.google.mediapipe.tracking.BoxDetectorProto.BoxDetectorIndex.BoxEntry.FrameEntry
import com.google.mediapipe.tracking.BoxTrackerProto.TimedBoxProto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoxTrackingRendererTest {

    /** The tracked images handed to the graph get box ids that run across every frame entry of every box entry. */
    @Test
    fun reindexNumbersEveryFrameEntryInTurn() {
        // entry(n) gives n identical frame entries, all with id 9, so any id other than 9 in the
        // result was assigned by reindexBoxes.
        fun entry(frames: Int) = BoxEntry.newBuilder().apply {
            repeat(frames) { addFrameEntry(FrameEntry.newBuilder().setBox(TimedBoxProto.newBuilder().setId(9).setLeft(0.25f))) }
        }
        val info = `CameraFrameProto$TrackedImagesInfo`.newBuilder()
            .setBoxDetectorIndex(BoxDetectorIndex.newBuilder().addBoxEntry(entry(2)).addBoxEntry(entry(3)).build())
            .setIouThreshold(0.35f).build()
        // The activity is only built, with no lifecycle step, and a SurfaceTexture on texture name
        // 0 is all the renderer gets here.
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        val reindexed = BoxTrackingRenderer(activity, SurfaceTexture(0)).reindexBoxes(info)

        val boxes = reindexed.boxDetectorIndex.boxEntryList.map { e -> e.frameEntryList.map { it.box } }
        assertEquals(listOf(listOf(0, 1), listOf(2, 3, 4)), boxes.map { b -> b.map { it.id } })
        // The last box of the second entry keeps left 0.25, so fields other than the id survive
        // renumbering.
        assertEquals(0.25f, boxes[1][2].left)
        assertEquals(0.35f, reindexed.iouThreshold)
    }
}

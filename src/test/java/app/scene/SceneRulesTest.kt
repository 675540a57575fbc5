/*
 * Checks scene rules on real scene nodes under Robolectric. A ray from the centre of a camera 5
 * units up and pitched 30 degrees down lands on a widened ground. A capsule collider placed behind
 * the ray's origin gives no hit. Selecting a second sticker through one SelectionTracker moves the
 * selection off the first. Every test builds its own nodes in the FilamentContext of its test
 * instance.
 */
package app.scene

import org.robolectric.RuntimeEnvironment
import app.camera.controllers.CapsuleCollider
import app.camera.controllers.SelectionComponent
import app.gesture.SelectionTracker
import app.gesture.TransformConfig
import app.scene.ecs.EventDispatcher
import app.scene.ecs.FilamentContext
import app.scene.nodes.ContentNode
import app.scene.nodes.ControllerPair
import app.scene.nodes.GltfAssetNode
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import geometry.transforms.eulerRotation
import geometry.transforms.scale
import geometry.transforms.translate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the sticker scene: where a tap lands on the ground, and which sticker stays selected. */
@RunWith(RobolectricTestRunner::class)
class SceneRulesTest {
    private val scene = FilamentContext(RuntimeEnvironment.getApplication(), false)

    @Test
    fun tapAtScreenCentreHitsTheGroundAheadOfTheTiltedCamera() {
        // The camera as ModelSceneView sets it: 5 units up, tilted 30 degrees down.
        val camera = ContentNode(scene).apply { slot.transform = translate(Float3(0f, 5f, 0f)) * eulerRotation(Float3(-30f, 0f, 0f)) }
        val ground = ControllerPair(scene).apply { slot.transform = slot.transform * scale(Float3(100f, 1f, 100f)) }

        val hit = ground.secondController.raycast(camera.streamHolder.castRay(Float2(0f, 0f)))!!

        assertEquals(0f, hit.position.y, 1e-3f)
        // From a height of 5 at 30 degrees down, the ray reaches y = 0 after 5 / sin 30° = 10
        // units, and that point lies 10 · cos 30° = 5√3 ≈ 8.66 ahead along -z.
        assertEquals(-5f * Math.sqrt(3.0).toFloat(), hit.position.z, 1e-3f)
        assertEquals(10f, hit.distance, 1e-3f)
    }

    @Test
    fun aStickerBehindTheCameraIsNotHit() {
        val camera = ContentNode(scene).apply { slot.transform = translate(Float3(0f, 5f, 0f)) * eulerRotation(Float3(-30f, 0f, 0f)) }
        val ray = camera.streamHolder.castRay(Float2(0f, 0f))
        // The sticker sits 3 units back along the ray's own line, behind its origin, so only a hit
        // at a negative distance could reach it.
        val sticker = GltfAssetNode(scene, TransformConfig(scene)).apply { slot.transform = translate(ray.origin - ray.direction * 3f) }
        // The capsule is 1 unit tall with radius 0.5, so no part of it comes within 2 units of the
        // ray's origin.
        val collider = CapsuleCollider(sticker, CapsuleCollider.Capsule(Float3(0f, -0.5f, 0f), Float3(0f, 0.5f, 0f), 0.5f)).also { sticker.addComponent(it) }

        assertNull(collider.raycast(ray))
    }

    @Test
    fun selectingAStickerDeselectsTheOther() {
        val tracker = SelectionTracker()
        val changes = mutableListOf<SelectionTracker.OnSelectedChanged>()
        // Records every selection change the tracker publishes, so the last one can be checked
        // after both selects.
        tracker.addListener(SelectionTracker.OnSelectedChanged::class.java.name, EventDispatcher.ListenerEntry<SelectionTracker.OnSelectedChanged>({ changes += it; false }, 0))
        val first = SelectionComponent(GltfAssetNode(scene, TransformConfig(scene)), tracker).also { it.entity.addComponent(it) }
        val second = SelectionComponent(GltfAssetNode(scene, TransformConfig(scene)), tracker).also { it.entity.addComponent(it) }

        first.select()
        second.select()

        assertFalse(first.selected)
        assertTrue(second.selected)
        assertSame(second, tracker.selected)
        assertSame(second, changes.last().newSelected)
    }
}

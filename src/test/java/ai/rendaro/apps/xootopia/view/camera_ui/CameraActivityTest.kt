/*
 * Robolectric tests that drive the camera screen end to end against a per-test backend, opening it
 * with the intent the camera navigator builds. Each test sets preferences, permissions or content
 * rows first, then builds the activity through launch or openCamera. It then acts on views or
 * sensors and polls with idleUntil until the observed state appears. Asynchronous work and the
 * main looper advance together: idleUntil steps simulated time on the main looper and sleeps
 * briefly between checks so background threads can progress. The backend is created per test
 * instance and stopped after each test.
 */
package ai.rendaro.apps.xootopia.view.camera_ui

import ai.rendaro.apps.xootopia.view.gallery.GalleryActivityTest
import app.bringOnline
import ai.rendaro.apps.xootopia.R
import android.Manifest
import android.content.Intent
import ai.rendaro.apps.xootopia.view.gallery.GalleryActivity
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel.CameraMode
import android.app.Activity
import android.content.ContentValues
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.camera.ui.ClearSceneDialogFragment
import app.camera.ui.GuideDialog
import app.media.ImageMedia
import org.junit.Assert.assertEquals
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.templatematching.ModelViewerFragment
import app.camera.ui.CameraControlFragment
import app.camera.ui.DownloadTrafficDialog
import app.camera.ui.StickerCollectionFragment
import app.components.NativeLibsUpdateManager
import app.components.XooService
import app.render.core.util.transformVec3Mat4
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.transpose
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import app.data.PreferenceStore
import app.encoder.MediaRecorder
import app.encoder.SinkBinding
import app.di.AppComponent
import app.testBackend
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.webrtc.EglBase
import org.webrtc.VideoSink

/** The camera screen as XooRouter's CameraNavigator starts it with a sticker, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own backend, and
     * tearDown stops it.
     */
    private val backend = testBackend()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceStore(app).preferences

    @Before
    fun setUp() {
        // Written with commit rather than apply so the value is on disk before any activity reads
        // it.
        prefs.edit().putBoolean("enable_xoo_reality_v2", false).commit()
        // The service and library-update endpoints are pointed at this test's backend before any
        // screen can use them.
        XooService.contentfulUrl = backend.contentfulUrl
        NativeLibsUpdateManager.libsUrl = backend.openApiUrl + "libs/"
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls up to 1000 times; each round advances the main looper by 20 ms of simulated time, then
     * sleeps 10 ms of real time so other threads can post their results. That gives about 20 s of
     * simulated time before the AssertionError.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The intent that CameraNavigator launches from the current screen. */
    private fun cameraIntent(vararg stickers: String, mode: CameraMode = CameraMode.NORMAL, banner: String? = null): Intent {
        // The navigator is reached through the object returned by profileRepository on the
        // Hilt-generated AppComponent.
        val router = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).profileRepository()
        // A resumed host activity is built before the navigator runs, and the started intent is
        // read back from this host's shadow.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The coroutine suspends in awaitActivityResult and is left pending; only the intent it
        // starts is needed.
        GlobalScope.launch(Dispatchers.Main) {
            router.CameraNavigator().launchCamera(stickerShortNames = arrayOf(*stickers), cameraMode = mode, bannerConfig = banner)
                .awaitActivityResult()
        }
        // Running the main looper lets the coroutine reach the point where the camera activity is
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(host).nextStartedActivity
    }

    private fun launch(vararg stickers: String, mode: CameraMode = CameraMode.NORMAL, banner: String? = null): CameraActivity {
        // Permissions are granted before setup, so the activity's create, start and resume steps
        // already see them.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA)
        return Robolectric.buildActivity(CameraActivity::class.java, cameraIntent(*stickers, mode = mode, banner = banner)).setup().get()
    }

    /** With the camera libraries in place (their checksum stored), the camera opens at once. */
    private fun openCamera(vararg stickers: String, mode: CameraMode = CameraMode.NORMAL, banner: String? = null): CameraActivity {
        prefs.edit().putBoolean("arm64bit_cpu", true).putString("native_libs_md5", "edaa92f75b2b2aecb48175d5e75adac4").commit()
        // The camera counts as open once the model viewer fragment is attached, not when the scene
        // is ready; tests that need the scene wait for more.
        return launch(*stickers, mode = mode, banner = banner).also { activity -> idleUntil { activity.modelViewerFragment.isAdded } }
    }

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share one timestamp and land at the horizontal centre, 80% of the way
            // down. On a 100×200 view that is (50, 160).
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width / 2f, view.height * 0.8f, 0))
        }
    }

    /**
     * Returns the first child fragment of type T, or null when none is attached yet.
     */
    private inline fun <reified T : Fragment> child(fragment: Fragment) =
        fragment.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun trafficDialog(activity: CameraActivity): View {
        // Waits for the dialog to be attached, then returns its view; requireView throws if the
        // view is not created yet.
        idleUntil { activity.supportFragmentManager.fragments.any { it is DownloadTrafficDialog } }
        return activity.supportFragmentManager.fragments.first { it is DownloadTrafficDialog }.requireView()
    }

    @Test
    fun startsAndDownloadsTheNativeLibrariesOverAMeteredNetwork() {
        // launch is used instead of openCamera, so the stored library checksum is absent and the
        // download dialog appears.
        val activity = launch("cat")
        trafficDialog(activity).findViewById<View>(R.id.btn_continue).performClick()

        // Both fragments are looked up by tag: the viewer as "renderingFragment", the controls by
        // their simple class name.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("renderingFragment") is ModelViewerFragment }
        assertTrue(activity.supportFragmentManager.findFragmentByTag(CameraControlFragment::class.java.simpleName) is CameraControlFragment)
    }

    @Test
    fun decliningTheDownloadClosesTheScreen() {
        val activity = launch("cat")
        trafficDialog(activity).findViewById<View>(R.id.btn_cancel).performClick()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun theSceneLoadsTheSticker() {
        val activity = openCamera("cat")
        // Both conditions are polled: the ready state alone does not mean the sticker's model has
        // been added.
        idleUntil { activity.cameraViewModel.cameraStateFlow.value == CameraUIViewModel.CameraState.ReadyState }
        idleUntil { activity.modelViewerFragment.modelViewer.models.size == 1 }
    }

    @Test
    fun theStickerIsDrawnWhereItsColliderIs() {
        val activity = openCamera("cat")
        idleUntil { activity.modelViewerFragment.modelViewer.models.size == 1 }
        val model = activity.modelViewerFragment.modelViewer.models.single()
        val asset = model.asset!!
        val transforms = model.sceneContext.engine.transformManager
        // Filament's getTransform returns the root's local transform as 16 floats; it is wrapped
        // as a Mat4 and transposed before use.
        val root = transpose(Mat4.of(*transforms.getTransform(transforms.getInstance(asset.root), FloatArray(16))))
        val center = asset.boundingBox.center.let { Float3(it[0], it[1], it[2]) }
        // The bounding-box centre in asset space, mapped through the root transform, is where the
        // model is drawn.
        val drawn = transformVec3Mat4(center, root)
        val capsule = model.lightNode!!.localSpaceCapsule
        // Each axis must equal the capsule's midpoint within 1e-4. For pa.x = 0 and pb.x = 0.2,
        // drawn.x must be 0.1.
        assertEquals((capsule.pa.x + capsule.pb.x) / 2, drawn.x, 1e-4f)
        assertEquals((capsule.pa.y + capsule.pb.y) / 2, drawn.y, 1e-4f)
        assertEquals((capsule.pa.z + capsule.pb.z) / 2, drawn.z, 1e-4f)
    }

    @Test
    fun stickersOverTheLimitShowTheTipAndAGroundTapAddsTheSticker() {
        // Two stickers against a limit of one, so only the first is placed and the tip is shown.
        val activity = openCamera("cat", "moon")
        val viewer = { activity.modelViewerFragment.modelViewer }
        // model_number_v2 is 1 unless set.
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }
        // The toast's text view is compared with the tip string formatted with the limit, 1.
        idleUntil { toast() == activity.getString(R.string.sticker_number_limit_tip, 1) }
        assertEquals(1, viewer().models.size)
        // Emptying the viewer frees room under the limit, so the pending sticker can be placed by
        // the tap.
        viewer().clear()
        tap(activity.findViewById(R.id.model_viewer))
        idleUntil { viewer().models.size == 1 }
    }

    @Test
    fun deleteAllEmptiesTheScene() {
        val activity = openCamera("cat")
        val control = activity.cameraControlFragment
        // With no sticker selected (the selection fades), delete asks first.
        idleUntil { control.binding.btnDelete.visibility == View.VISIBLE && activity.cameraViewModel.selectedSticker.value == null }
        // The click only opens a confirmation; the dialog is a child of the control fragment, not
        // of the activity.
        control.binding.btnDelete.performClick()
        idleUntil { child<ClearSceneDialogFragment>(control)?.view != null }
        child<ClearSceneDialogFragment>(control)!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // The delete button must also hide once the scene is empty.
        idleUntil { activity.modelViewerFragment.modelViewer.models.isEmpty() && control.binding.btnDelete.visibility != View.VISIBLE }
    }

    @Test
    fun theActionListPlaysTheChosenAnimation() {
        val activity = openCamera("dog")
        val control = activity.cameraControlFragment
        val list = control.binding.actionList.recyclerView
        // The list shows the animations of the sticker just placed, while it is selected.
        idleUntil { list.childCount == 2 }
        // Index 1 is the second animation; the selected sticker's animator must switch to that
        // index.
        list.getChildAt(1).performClick()
        idleUntil { activity.cameraViewModel.selectedSticker.value?.animator?.currentIndex == 1 }
    }

    @Test
    fun thePreviewBannerBuysAndReturnsOk() {
        // The banner JSON's title, desc and buttonLabel fill the title, description and buy views.
        val activity = openCamera("cat", mode = CameraMode.PREVIEW, banner = """{"title":"Cat","desc":"A soft toy","buttonLabel":"Buy"}""")
        val buy = { activity.findViewById<TextView?>(R.id.btn_buy) }
        idleUntil { buy()?.isShown == true }
        // The three texts joined with spaces must read exactly "Cat A soft toy Buy", in view
        // order.
        assertEquals("Cat A soft toy Buy", listOf(R.id.txt_title, R.id.txt_description, R.id.btn_buy).joinToString(" ") {
            activity.findViewById<TextView>(it).text })
        buy()!!.performClick()
        // Checked right after the click with no idling, so finishing and setting the result happen
        // inside the click handler.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun helpShowsTheGuideWithItsPages() {
        val activity = openCamera("cat")
        val control = activity.cameraControlFragment
        control.binding.btnHelp.performClick()
        // A non-zero pager height shows the guide was laid out, not just attached.
        idleUntil { (child<GuideDialog>(control)?.view?.findViewById<View>(R.id.view_pager)?.height ?: 0) > 0 }
    }

    @Test
    fun theButtonsFollowTheRotation() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // The gravity sensor is added before the camera opens, so the screen finds it when it
        // registers its listener.
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY).also { sensors.addSensor(it) }
        val control = openCamera("cat").cameraControlFragment
        // The gravity sensor reports the device turned on its side.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, floatArrayOf(9.8f, 0.3f, 0f)).build())
        idleUntil { control.binding.rotatingView.rotation == 90f }
    }

    @Test
    fun theGalleryButtonShowsTheLatestItemAndOpensTheGallery() {
        // A content provider is registered under the MediaStore authority so the insert and the
        // gallery query have somewhere to go.
        Robolectric.setupContentProvider(GalleryActivityTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val gallery = AppComponent.galleryRepository((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
        // The row is inserted before the camera opens, so it is already the newest item when the
        // control fragment loads its last item.
        app.contentResolver.insert(ImageMedia.contentUri, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "Xoo_a.jpg")
            put(MediaStore.MediaColumns.DATE_ADDED, 100)
            put(MediaStore.MediaColumns.RELATIVE_PATH, gallery.getRelativePath(ImageMedia))
        })
        val activity = openCamera("cat")
        val control = activity.cameraControlFragment
        idleUntil { control.lastItem?.title == "Xoo_a.jpg" }
        control.binding.gallery.performClick()
        // Passes once an activity started from the camera screen targets GalleryActivity.
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == GalleryActivity::class.java.name }
    }

    @Test
    fun choosingAnEffectStoresIt() {
        val activity = openCamera("cat")
        val control = activity.cameraControlFragment
        control.binding.effects.performClick()
        val list = { control.effectSelectionFragment!!.view?.findViewById<RecyclerView>(R.id.effect_list) }
        // More than one child is awaited so that index 1 exists before it is clicked.
        idleUntil { (list()?.childCount ?: 0) > 1 }
        list()!!.getChildAt(1).findViewById<View>(R.id.effect_card).performClick()
        // The stored effect name must be the entry at the same index in effect_names.
        val effect = activity.resources.getStringArray(R.array.effect_names)[1]
        idleUntil { activity.cameraViewModel.effectName.value == effect }
    }

    @Test
    fun stickerSheetListsLatestAndOwnedStickers() {
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val players = AppComponent.userRepository(graph)
        // The device is online and, after the start's anonymous user, the seeded owner of cat, star and moon is signed in.
        bringOnline(app)
        // The user flow must hold a user before the session token is saved.
        idleUntil { graph.apiService().userFlow.value != null }
        // The token is saved on the IO dispatcher; the wait below ends when the player repository
        // emits.
        GlobalScope.launch(Dispatchers.IO) { graph.authRepository().saveSessionToken(backend.sessionTokenOf("+8613800000001")!!) }
        idleUntil { players.player.replayCache.firstOrNull() != null }
        val activity = openCamera("cat")
        val control = activity.cameraControlFragment
        control.binding.stickers.performClick()
        val names = { index: Int ->
            control.stickerSelectionFragment!!.childFragmentManager.fragments.filterIsInstance<StickerCollectionFragment>()
                .firstOrNull { it.requireArguments().getInt("collection_index") == index }
                ?.let { page -> (page.view?.findViewById<RecyclerView>(R.id.rv_stickers)?.adapter as? StickerCollectionFragment.StickerAdapter)?.currentList }
                ?.map { it.shortName }
        }
        // The latest page holds the sticker just used; my stickers the owned ones that stand on the ground.
        idleUntil { names(0) == listOf("cat") && names(1) == listOf("cat", "moon") }
    }

    @Test
    @Config(qualifiers = "w480dp")
    fun theStickerSheetFitsItsColumnsToTheScreen() {
        val control = openCamera("cat").cameraControlFragment
        control.binding.stickers.performClick()
        val columns = {
            control.stickerSelectionFragment!!.childFragmentManager.fragments.filterIsInstance<StickerCollectionFragment>()
                .firstNotNullOfOrNull { (it.view?.findViewById<RecyclerView>(R.id.rv_stickers)?.layoutManager as? GridLayoutManager)?.spanCount }
        }
        // The column count exists only once a page's grid is laid out, so that is awaited before
        // the assertion.
        idleUntil { columns() != null }
        // 480 dp holds four 96 dp stickers with their 8 dp spacing.
        assertEquals(4, columns())
    }

    /** The files that the MediaStore stand-in keeps under Pictures/Xoo or Movies/Xoo, named as the app names them. */
    private fun saved(folder: String, extension: String) = File(Environment.getExternalStorageDirectory(), "$folder/Xoo")
        .listFiles { file -> file.name.matches(Regex("Xoo_\\d{8}_\\d{6}_\\d{3}\\.$extension")) && file.length() > 0 }.orEmpty()

    /**
     * Unlike tap, the event's down time is 0 and it lands at (1, 1); the down and up events are
     * sent separately to hold a long press.
     */
    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    @Test
    fun theCaptureButtonSavesAPhoto() {
        Robolectric.setupContentProvider(GalleryActivityTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val activity = openCamera("cat")
        idleUntil { activity.cameraViewModel.cameraStateFlow.value == CameraUIViewModel.CameraState.ReadyState }
        tap(activity.cameraControlFragment.binding.capture)
        idleUntil { saved("Pictures", "jpg").isNotEmpty() }
        assertNotNull(ImageIO.read(saved("Pictures", "jpg").single()))
    }

    @Test
    fun aLongPressRecordsAndATapSavesTheVideo() {
        Robolectric.setupContentProvider(GalleryActivityTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A countdown long enough that the tap stops the recording.
        prefs.edit().putString("max_record_time_v2", "600000").commit()
        val activity = openCamera("cat")
        idleUntil { activity.cameraViewModel.cameraStateFlow.value == CameraUIViewModel.CameraState.ReadyState }
        val capture = activity.cameraControlFragment.binding.capture
        touch(capture, MotionEvent.ACTION_DOWN)
        // The viewer turns active when recording starts; the finger is lifted only then.
        idleUntil { activity.modelViewerFragment.isActive() }
        touch(capture, MotionEvent.ACTION_UP)
        // The muxer writes once both the video and the audio track have started.
        idleUntil { saved("Movies", "mp4").isNotEmpty() }
        // This tap stops the running recording rather than taking a photo.
        tap(capture)
        idleUntil { !activity.modelViewerFragment.isActive() }
        // Exactly one video proves the tap did not start a second recording.
        assertEquals(1, saved("Movies", "mp4").size)
    }

    @Test
    fun aRecordingStoppedBeforeItsFirstFrameEnds() {
        // A producer that sends no frame, so the recording stops before its video encoder is made.
        val noFrames = object : SinkBinding() {
            override fun addSink(videoSink: VideoSink) {}
            override fun removeSink(videoSink: VideoSink) {}
        }
        // Both remaining arguments are null; only the frame source matters here.
        val recorder = MediaRecorder(noFrames, null, null)
        val file = File(app.cacheDir, "early.mp4")
        val recording = GlobalScope.launch(Dispatchers.Main) {
            // The EGL context returns a 0 native handle; with no frames it is not reached before
            // the stop.
            recorder.startRecording(file.path, FileOutputStream(file), EglBase.Context { 0L }, 0)
        }
        // Idling lets startRecording run until it suspends waiting for frames.
        shadowOf(Looper.getMainLooper()).idle()
        GlobalScope.launch(Dispatchers.Main) { recorder.stopRecording() }
        // The test passes only if startRecording returns after the stop, so a recording with no
        // frames must not hang.
        idleUntil { recording.isCompleted }
    }
}

package ai.rendaro.apps.xootopia.view.camera_ui

import ai.rendaro.apps.xootopia.view.gallery.GalleryActivityTest
import app.bringOnline
import ai.rendaro.apps.xootopia.R
import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.camera.templatematching.ModelViewerFragment
import app.camera.ui.CameraControlFragment
import app.camera.ui.DownloadTrafficDialog
import app.camera.ui.StickerCollectionFragment
import app.components.NativeLibsUpdateManager
import app.components.XooService
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import app.data.PreferenceStore
import app.di.AppComponent
import backend.StubBackend
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera screen as XooRouter's CameraNavigator starts it with a sticker, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    private val backend = StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceStore(app).preferences

    @Before
    fun setUp() {
        prefs.edit().putString("openapi_backend_override", backend.openApiUrl).putBoolean("enable_xoo_reality_v2", false).commit()
        // The app's start fails at LeanCloud's and PostHog's set-up (PrivacyManager, not the camera's): printed here
        // rather than reaching Bugly's handler, which ends the process.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        XooService.contentfulUrl = backend.contentfulUrl
        NativeLibsUpdateManager.libsUrl = backend.openApiUrl + "libs/"
    }

    @After
    fun tearDown() = backend.stop()

    private fun idleUntil(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The intent that CameraNavigator launches from the current screen. */
    private fun cameraIntent(vararg stickers: String): Intent {
        val router = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).profileRepository()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GlobalScope.launch(Dispatchers.Main) {
            router.CameraNavigator().launchCamera(stickerShortNames = arrayOf(*stickers)).awaitActivityResult()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(host).nextStartedActivity
    }

    private fun launch(vararg stickers: String): CameraActivity {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA)
        return Robolectric.buildActivity(CameraActivity::class.java, cameraIntent(*stickers)).setup().get()
    }

    /** With the camera libraries in place (their checksum stored), the camera opens at once. */
    private fun openCamera(vararg stickers: String): CameraActivity {
        prefs.edit().putBoolean("arm64bit_cpu", true).putString("native_libs_md5", "edaa92f75b2b2aecb48175d5e75adac4").commit()
        return launch(*stickers).also { activity -> idleUntil { activity.modelViewerFragment.isAdded } }
    }

    private fun trafficDialog(activity: CameraActivity): View {
        idleUntil { activity.supportFragmentManager.fragments.any { it is DownloadTrafficDialog } }
        return activity.supportFragmentManager.fragments.first { it is DownloadTrafficDialog }.requireView()
    }

    @Test
    fun startsAndDownloadsTheNativeLibrariesOverAMeteredNetwork() {
        val activity = launch("cat")
        trafficDialog(activity).findViewById<View>(R.id.btn_continue).performClick()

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
        idleUntil { activity.cameraViewModel.cameraStateFlow.value == CameraUIViewModel.CameraState.ReadyState }
        idleUntil { activity.modelViewerFragment.modelViewer.models.size == 1 }
    }

    @Test
    fun choosingAnEffectStoresIt() {
        val activity = openCamera("cat")
        val control = activity.cameraControlFragment
        control.binding.effects.performClick()
        val list = { control.effectSelectionFragment!!.view?.findViewById<RecyclerView>(R.id.effect_list) }
        idleUntil { (list()?.childCount ?: 0) > 1 }
        list()!!.getChildAt(1).findViewById<View>(R.id.effect_card).performClick()
        val effect = activity.resources.getStringArray(R.array.effect_names)[1]
        idleUntil { activity.cameraViewModel.effectName.value == effect }
    }

    @Test
    fun stickerSheetListsLatestAndOwnedStickers() {
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val players = AppComponent.userRepository(graph)
        // The device is online and the seeded owner of cat, star and moon is signed in.
        bringOnline(app)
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

    /** The files that the MediaStore stand-in keeps under Pictures/Xoo or Movies/Xoo, named as the app names them. */
    private fun saved(folder: String, extension: String) = File(Environment.getExternalStorageDirectory(), "$folder/Xoo")
        .listFiles { file -> file.name.matches(Regex("Xoo_\\d{8}_\\d{6}_\\d{3}\\.$extension")) && file.length() > 0 }.orEmpty()

    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    private fun tap(view: View) {
        touch(view, MotionEvent.ACTION_DOWN)
        touch(view, MotionEvent.ACTION_UP)
    }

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
        idleUntil { activity.modelViewerFragment.isActive() }
        touch(capture, MotionEvent.ACTION_UP)
        // The muxer writes once both the video and the audio track have started.
        idleUntil { saved("Movies", "mp4").isNotEmpty() }
        tap(capture)
        idleUntil { !activity.modelViewerFragment.isActive() }
        assertEquals(1, saved("Movies", "mp4").size)
    }
}

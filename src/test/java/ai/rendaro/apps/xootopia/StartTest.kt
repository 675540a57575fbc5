/*
 * Each test launches the splash with INTERNET granted and a handler that collects uncaught
 * exceptions, then runs the main looper for three seconds. It then follows the started
 * MainActivity, or first answers the policy dialog. followToMain checks the started intent's
 * target, builds MainActivity from that same intent, requires the host fragment and no collected
 * exceptions, and prints the visible text.
 */
package ai.rendaro.apps.xootopia

import ai.rendaro.apps.xootopia.view.MainActivity
import ai.rendaro.apps.xootopia.view.SplashActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.assertReadable
import app.data.WebRepository
import app.di.AppComponent
import app.router.screens.EvbeRenHostFragment
import app.settings.PolicyDialogFragment
import app.testBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The app's start as Android runs it: XooApplication, the launcher SplashActivity and where it leads, against the stub
 * backend. Each test prints what the resulting screen shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, which tearDown
     * stops.
     */
    private val backend = testBackend()
    private val app = RuntimeEnvironment.getApplication()
    // What reaches the main thread's uncaught-exception handler, where Bugly's crash handler would end the process.
    private val uncaught = ArrayList<Throwable>()

    @After
    fun tearDown() = backend.stop()

    /**
     * Advances the main looper's clock by three seconds and runs every task due in that span, so
     * posted delays up to that length fire without real waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun startSplash(intent: Intent? = null): SplashActivity {
        assertTrue(app is XooApplication)
        // granted at install, as Android grants it
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // Replaces the current thread's handler, so anything reported to it is collected rather
        // than ending the run; followToMain expects the list to be empty.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun followToMain(splash: SplashActivity): MainActivity {
        // nextStartedActivity removes the intent from Robolectric's record, so reading it again
        // would not return the same intent.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is EvbeRenHostFragment })
        show(main)
        // With the policy gate open, PostHog and LeanCloud refuse AppConfig's hidden keys: nothing ends the app.
        assertEquals(emptyList<Throwable>(), uncaught)
        return main
    }

    /**
     * Walks the tree depth first, skipping any view that is not VISIBLE along with all its
     * children. It collects non-blank TextView texts in child order; a Button is a TextView, so
     * its label counts too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Defaults to the activity window's decor view, which excludes dialogs shown in their own
     * windows. That is why the policy test passes the dialog's view.
     */
    private fun show(activity: Activity, view: View = activity.window.decorView) =
        println("screen: ${activity.javaClass.simpleName} ${texts(view)}")

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun englishStartGoesFromTheSplashToTheStore() {
        val splash = startSplash()
        // the splash window shows the logo's placeholder on the app's background
        val decor = splash.window.decorView
        // Draws the decor view into a bitmap of its laid-out size; real pixels come from the
        // NATIVE graphics mode on this test.
        val drawn = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        // Samples the centre and a point two pixels from the left edge at mid-height; on a
        // 1080-pixel-wide window those are x 540 and x 2.
        assertEquals(app.getColor(R.color.primary), drawn.getPixel(decor.width / 2, decor.height / 2))
        assertEquals(app.getColor(R.color.background), drawn.getPixel(2, decor.height / 2))
        followToMain(splash)
        // no toast, such as UMeng's warning about the share SDK's version
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun webVersionSetInSettingsIsInTheStoresAddressFromItsFirstRead() {
        // the store's address as the graph builds it at a later start, the version set in settings
        val component = (app as XooApplication).generatedComponent() as AppComponent
        component.appSettings().preferences.edit().putString("web_version", "v1.31.0").commit()
        // A fresh WebRepository, so webUrl is first read after the setting has changed.
        val web = WebRepository(component.apiService(), component.profileRepository(), component.appSettings())
        assertEquals("https://web.example/ci/app-web/v1.31.0/#", web.webUrl)
    }

    @Test
    fun badLinkAtTheSplashIsNotSupported() {
        val splash = startSplash(Intent(Intent.ACTION_VIEW, Uri.parse("xoo://app.example/main?acton=dance")))
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()
        assertEquals(app.getString(R.string.not_supported_link), toast)
        followToMain(splash)
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chineseStartAsksForThePolicyFirst() {
        val splash = startSplash()
        // peek leaves the record unchanged, and null shows that nothing was started while the
        // dialog waits.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<PolicyDialogFragment>().single()
        show(splash, dialog.requireView())
        assertReadable(dialog, R.id.tv_title, R.id.tv_text, R.id.tv_cancel, R.id.tv_ok)
        dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()
        idle()
        followToMain(splash)
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun rotatingWhileThePolicyIsAskedAsksOnce() {
        // Repeats startSplash's setup but keeps the controller, which recreate needs; startSplash
        // returns only the activity.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does; get then returns the new instance.
        controller.recreate()
        idle()
        val splash = controller.get()
        // single proves that exactly one dialog survived the recreation, not a restored one plus a
        // new one.
        splash.supportFragmentManager.fragments.filterIsInstance<PolicyDialogFragment>().single()
            .requireView().findViewById<View>(R.id.tv_ok).performClick()
        idle()
        followToMain(splash)
    }
}

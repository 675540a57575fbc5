package ai.rendaro.apps.xootopia

import ai.rendaro.apps.xootopia.view.MainActivity
import ai.rendaro.apps.xootopia.view.SplashActivity
import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.assertReadable
import app.data.PreferenceStore
import app.router.screens.EvbeRenHostFragment
import app.settings.PolicyDialogFragment
import backend.StubBackend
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

/**
 * The app's start as Android runs it: XooApplication, the launcher SplashActivity and where it leads, against the stub
 * backend. Each test prints what the resulting screen shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = StubBackend.start()

    @After
    fun tearDown() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun startSplash(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is XooApplication)
        // granted at install, as Android grants it
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // With the policy accepted, PostHog and LeanCloud refuse AppConfig's hidden keys and Bugly finds no APK; their
        // errors are printed here rather than ending the process through Bugly's crash handler.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> e.printStackTrace() }
        PreferenceStore(app).preferences.edit().putString("openapi_backend_override", backend.openApiUrl).commit()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }
    }

    private fun followToMain(splash: SplashActivity): MainActivity {
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is EvbeRenHostFragment })
        show(main)
        return main
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity, view: View = activity.window.decorView) =
        println("screen: ${activity.javaClass.simpleName} ${texts(view)}")

    @Test
    fun englishStartGoesFromTheSplashToTheStore() {
        followToMain(startSplash())
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chineseStartAsksForThePolicyFirst() {
        val splash = startSplash()
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<PolicyDialogFragment>().single()
        show(splash, dialog.requireView())
        assertReadable(dialog, R.id.tv_title, R.id.tv_text, R.id.tv_cancel, R.id.tv_ok)
        dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()
        idle()
        followToMain(splash)
    }
}


package ai.rendaro.apps.xootopia

import ai.rendaro.apps.xootopia.view.MainActivity
import ai.rendaro.apps.xootopia.view.SplashActivity
import android.os.Looper
import app.router.screens.EvbeRenHostFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationStartsAndSplashMovesOn() {
        assertTrue(RuntimeEnvironment.getApplication() is XooApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(main.get().supportFragmentManager.fragments.any { it is EvbeRenHostFragment })
    }
}

/*
 * Starts every manifest activity not named in withoutLayout under Robolectric. It fails with the
 * list of classes whose content view has no children, since the list is compared against an empty
 * one.
 */
package ai.rendaro.apps.xootopia

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    // These show the theme's window only (the splash), a dialog only (the upgrade offer) or hand a result on and set no
    // layout.
    private val withoutLayout = setOf("SplashActivity", "UIActivity", "WXEntryActivity", "WXPayEntryActivity", "DouYinEntryActivity")

    @Test
    fun eachActivityOfTheManifestInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Class.forName throws for a manifest name without a class, and setup runs create through
        // resume. An activity that throws while starting therefore fails the test instead of being
        // listed.
        val missing = activities.map { Class.forName(it.name) }.filter { it.simpleName !in withoutLayout }.filter {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(it as Class<Activity>).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Any layout an activity sets goes under android.R.id.content, so zero children there
            // means none was set.
            activity.findViewById<ViewGroup>(android.R.id.content).childCount == 0
        }
        assertEquals(emptyList<Class<*>>(), missing)
    }
}

package app

import ai.rendaro.apps.xootopia.XooApplication
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.data.PreferenceStore
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device comes online: the app's network callbacks hear of a validated internet network. */
fun bringOnline(context: Context) {
    val network = ShadowNetwork.newInstance(1)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach {
        it.onAvailable(network)
        it.onCapabilitiesChanged(network, capabilities)
    }
}

/** Runs the main looper (where the repositories collect) until value() answers. */
fun <T : Any> awaitOnMain(value: () -> T?): T {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * Draws [root] as the screen shows it (under `@GraphicsMode(NATIVE)`) and answers the contrast ratio, 1 to 21, of the
 * lightest and the darkest pixel within [view]: text against its background, an icon against the screen.
 */
fun drawnContrast(root: View, view: View): Double {
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val origin = IntArray(2).also(root::getLocationInWindow)
    val at = IntArray(2).also(view::getLocationInWindow)
    val xs = maxOf(at[0] - origin[0], 0) until minOf(at[0] - origin[0] + view.width, bitmap.width)
    val ys = maxOf(at[1] - origin[1], 0) until minOf(at[1] - origin[1] + view.height, bitmap.height)
    val light = xs.flatMap { x -> ys.map { Color.luminance(bitmap.getPixel(x, it)) } }
    return (light.max() + 0.05) / (light.min() + 0.05)
}

/** The dialog is drawn at its layout's 300dp width and each of the [texts] in it reads at a contrast of 4.5 or more. */
fun assertReadable(dialog: DialogFragment, vararg texts: Int) {
    val view = dialog.requireView()
    assertEquals((300 * view.resources.displayMetrics.density).toInt(), view.width)
    texts.forEach { assertTrue(drawnContrast(dialog.dialog!!.window!!.decorView, view.findViewById(it)) >= 4.5) }
}

/**
 * XooApplication as the tests start it (robolectric.properties names it): its stub backend runs, and the setting that
 * points the app at it is in place before the app starts, as the app reads it at start.
 */
class TestXooApplication : XooApplication() {
    val backend = StubBackend.start()

    override fun onCreate() {
        PreferenceStore(this).preferences.edit().putString("openapi_backend_override", backend.openApiUrl).commit()
        super.onCreate()
    }
}

/** The running test's stub backend. */
fun testBackend() = (RuntimeEnvironment.getApplication() as TestXooApplication).backend

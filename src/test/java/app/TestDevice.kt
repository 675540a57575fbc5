package app

import ai.rendaro.apps.xootopia.XooApplication
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.data.PreferenceStore
import backend.StubBackend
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

/*
 * Builds a XooService by hand against a backend started for this test, with the backend URL stored
 * in preferences before the service is made. It then logs in with a session token, fetches
 * order-1001 and pays it through WeixinManager; without a WeChat app the result is FAILED. call
 * runs each suspend step on the IO dispatcher, idles the main looper every 10 ms until it
 * completes, and then rethrows any failure.
 */
package app.pay

import android.os.Looper
import app.cache.BlobCache
import app.components.DownloadManager
import app.components.NetworkMonitor
import app.components.SessionTokenLoginJob
import app.components.XooService
import app.data.DatabaseProvider
import app.data.PaymentRepository
import app.data.PreferenceStore
import backend.StubBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Paying an order of the stub backend with WeChat Pay, on a device without the WeChat app. */
@RunWith(RobolectricTestRunner::class)
class WeixinManagerTest {
    /**
     * Started per test instance, separate from the application's own backend, and stopped after
     * each test.
     */
    private val backend = StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        // The loop runs until the Deferred completes, with no limit on tries.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }.getOrThrow()
    }

    @Test
    fun payingAnOrderWithoutWeChatReportsFailed() {
        val preferenceStore = PreferenceStore(app)
        // commit() writes synchronously, so the override is stored before XooService is
        // constructed below.
        preferenceStore.preferences.edit().putString("openapi_backend_override", backend.openApiUrl).commit()
        val xooService = XooService(preferenceStore, BlobCache(app, DatabaseProvider(app), DownloadManager(app)), NetworkMonitor(app))
        call { SessionTokenLoginJob(xooService, backend.sessionTokenOf("+8613800000001")!!).run() }

        val payment = call { PaymentRepository(xooService).fetchOrderInfo("order-1001") }
        // The amount is checked before paying, so a wrong order fails here rather than in
        // payOrder.
        assertEquals(990, payment.amount)
        assertEquals(PayResult.FAILED, call { WeixinManager(app).payOrder(payment) })
    }
}

/*
 * Sets up process-wide state when the app starts. It stamps AppFlags before super.onCreate(), then
 * uses the injected fields. It plants one Timber tree, chosen by a stored preference, and tags the
 * analytics identity with a channel flag whose key has its suffix capitalised ("appChannelYyb").
 * Finally it gives the WebView pool a factory, and WorkManager builds its workers through the
 * injected Hilt factory.
 */
package ai.rendaro.apps.xootopia

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.InjectedApplication
import app.core.analytics.AnalyticsTracker
import app.core.analytics.ThirdPartyEventLogger
import app.config.AppFlags
import app.config.BuildFlavor
import app.data.PreferenceStore
import app.sheet.webview.NestedScrollWebView
import app.sheet.webview.WebViewPool
import com.google.common.base.CaseFormat
import com.tencent.bugly.crashreport.BuglyLog
import timber.log.Timber
import javax.inject.Inject

open class XooApplication : InjectedApplication(), Configuration.Provider {

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var webViewPool: WebViewPool

    /**
     * Passes each Timber message to BuglyLog at the matching level, with ERROR and ASSERT both
     * going to BuglyLog.e. The Throwable is not forwarded, and any priority outside the six Log
     * levels is dropped.
     */
    inner class BuglyLogTree: Timber.DebugTree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            when (priority) {
                android.util.Log.VERBOSE -> BuglyLog.v(tag, message)
                android.util.Log.DEBUG -> BuglyLog.d(tag, message)
                android.util.Log.INFO -> BuglyLog.i(tag, message)
                android.util.Log.WARN -> BuglyLog.w(tag, message)
                android.util.Log.ERROR, android.util.Log.ASSERT -> BuglyLog.e(tag, message)
            }

        }
    }

    /**
     * Reads workerFactory, so this works only once injection has filled that lateinit field.
     */
    override fun getWorkManagerConfiguration() = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()

    override fun onCreate() {
        // These writes come before super.onCreate(), so the flags are already set while the base
        // class's onCreate runs.
        AppFlags.lastShownMillis = System.currentTimeMillis()
        AppFlags.isShown = true
        super.onCreate()

        // touch the object so it is initialized
        BuildFlavor

        // The stored flag defaults to false, so logs go to Bugly unless debug logging was switched
        // on, in which case they go to logcat instead.
        if (preferenceStore.preferences.getBoolean("enable_debug_logging", false)) {
            Timber.plant(Timber.DebugTree())
        } else {
            // app日志通过bugly记录
            Timber.plant(BuglyLogTree())
        }

        (analyticManager.logger as ThirdPartyEventLogger).identify(
            mapOf(
                "appChannel${CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL, "yyb")}" to true
            )
        )

        // From here on, every view the pool builds is a NestedScrollWebView made from the argument
        // the pool passes in.
        webViewPool.viewFactory = { NestedScrollWebView(it) }

    }
}

/*
 * Configures Bugly crash reporting and its upgrade module once the privacy manager releases the
 * POLICY dependency, and offers two suspending checks for a newer app version. checkVersion waits
 * for Bugly readiness, starts a Bugly upgrade check and returns the next value on versionChannel.
 * checkDogfoodVersion fetches a version file under apkUrl through AllenVersionChecker and returns
 * what VersionRequestListener sends on dogfoodChannel. Both return false at once on the "play"
 * channel. Both channels are conflated, so each keeps only its latest unread result.
 */
package app.components

import android.content.Context
import androidx.webkit.WebViewCompat
import app.config.Version
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.channels.Channel
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Passed to Bugly as the app channel and checked against "play" to decide whether in-app upgrades
 * are allowed.
 */
private const val APP_CHANNEL = ""
/**
 * Remote version names are compared against this to decide whether an upgrade is offered.
 */
private const val CURRENT_VERSION = "0.63.2"

@Singleton
class VersionManagerImpl @Inject constructor(
    private val context: Context,
    private val buglyBeta: UpgradeCallbacks,
    private val privacyManager: PrivacyManager
) : EmptyMarker {

    /**
     * Both the version file URL and each APK URL are built by appending to apkUrl, so it needs a
     * trailing separator.
     */
    companion object {
        /** Where the dogfood builds and their version file are downloaded from; tests point it at the stub server. */
        var apkUrl = "https://updates.example/apk/"
    }

    // Result of the Bugly upgrade check.
    val versionChannel by lazy { Channel<Boolean>(Channel.CONFLATED) }

    // Result of the version request against the APK host.
    private val dogfoodChannel by lazy { Channel<Boolean>(Channel.CONFLATED) }

    init {
        // All of this runs inside the block given to lazyInvoke, so nothing configures Bugly until
        // the privacy manager runs it.
        privacyManager.lazyInvoke(PrivacyManager.DependType.POLICY) {
            Beta.autoInit = true
            Beta.autoCheckUpgrade = true
            Beta.enableHotfix = false
            Beta.downloadListener = ApkDownloadLogger()
            Beta.upgradeStateListener = UpgradeStateForwarder(UpgradeChannelListener(this@VersionManagerImpl))

            with(context.applicationContext) {
                Bugly.setIsDevelopmentDevice(this, false)
                Bugly.putUserData(context.applicationContext, "GLWebView.VERSION_NAME", "")
                // The call can return null when no WebView provider is available; then the WebView
                // data is not recorded.
                WebViewCompat.getCurrentWebViewPackage(context)?.let {
                    Bugly.putUserData(context.applicationContext, "WebView.PACKAGE", it.packageName)
                    Bugly.putUserData(context.applicationContext, "WebView.VERSION", it.versionName)
                }
                Bugly.setAppChannel(context.applicationContext, APP_CHANNEL)

                Bugly.init(context.applicationContext, "", false)
            }

            // This replaces RxJava's global error handler, so RxJava errors that reach it are
            // reported to Bugly as caught exceptions.
            RxJavaPlugins.setErrorHandler { CrashReport.postCatchedException(it) }
            // This is set last, after Bugly.init, so anything waiting on buglyReady runs after
            // initialization.
            privacyManager.buglyReady.value = true
        }
    }

    /**
     * The log flag only silences the warning; both callers use the default.
     */
    private fun supportsAppControlledUpgrade(log: Boolean = true): Boolean {
        if (APP_CHANNEL == "play") {
            if (log) {
                Timber.w("Play channel doesn't support app controlled upgrade")
            }
            return false
        }
        return true
    }

    private inner class VersionRequestListener : RequestVersionListener {
        override fun onRequestVersionFailure(message: String) {
            Timber.e("requestVersion failed $message")
            dogfoodChannel.trySend(false)
        }

        override fun onRequestVersionSuccess(
            downloadBuilder: DownloadBuilder,
            versionInfo: String
        ): UIData? {
            Timber.d("Latest versionInfo $versionInfo, current version $CURRENT_VERSION")
            // The file is expected to hold "name code" separated by one space. For example, "
            // 0.64.0 640\n" gives name "0.64.0" and code 640. A missing code or a non-numeric one
            // throws here.
            val tokens = versionInfo.trim { it <= ' ' }.split(' ')
            val versionName = tokens[0]
            val versionCode = tokens[1]
            Timber.d("VersionName == $versionName, VersionCode == $versionCode")
            downloadBuilder.setNewestVersionCode(versionCode.toInt())

            val newVersion = Version(versionName, charArrayOf('.', '-'), 4)
            // For "0.64.0" against "0.63.2" the new version is greater. false is sent and a dialog
            // is returned that points at apkUrl + "0.64.0.apk". An equal or older version sends
            // true and returns null, so no dialog is shown.
            return if (newVersion.compareTo(Version(CURRENT_VERSION, charArrayOf('.', '-'), 4)) > 0) {
                dogfoodChannel.trySend(false)
                UIData.create().apply {
                    setTitle("Upgrade")
                    setDownloadUrl("$apkUrl$versionName.apk")
                    setContent("Upgrade XOO to $versionName")
                }
            } else {
                dogfoodChannel.trySend(true)
                null
            }
        }
    }

    suspend fun checkDogfoodVersion(): Boolean {
        if (!supportsAppControlledUpgrade()) return false
        privacyManager.waitForPermissionGranted()
        Timber.d("checkVersion")
        AllenVersionChecker.getInstance().requestVersion()
            .setRequestUrl("${apkUrl}LATEST_VERSION_WITH_CODE")
            .request(VersionRequestListener())
            .executeMission(context)
        // Suspends until the listener reports a result: true means no newer version, and false
        // means the request failed or an upgrade was offered.
        return dogfoodChannel.receive()
    }

    /**
     * Unlike the dogfood check, this waits for Bugly initialization, because Beta.checkUpgrade
     * relies on the Bugly setup done in init.
     */
    suspend fun checkVersion(): Boolean {
        if (!supportsAppControlledUpgrade()) return false
        privacyManager.waitForBuglyInitComplete()
        Beta.checkUpgrade(true, false)
        return versionChannel.receive()
    }
}

/*
 * Works out which web app version to load, builds the web URL from it, and opens NFC entitlement
 * pages in NFCWebAppActivity. On construction, a coroutine reads the web_version setting, restores
 * a cached h5_version if it passes a version comparison, then asks the backend for the current
 * version and caches and publishes it. resolvedVersion and webUrl are lazy and fix their value on
 * first access. Reading either before that coroutine finishes freezes an earlier value for the
 * life of this singleton.
 */
package app.data

import ai.rendaro.apps.xootopia.view.web.NFCWebAppActivity
import android.content.Intent
import app.components.NavigationTracker
import app.components.XooService
import app.config.ConverterDispatchers
import app.config.Version
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebRepository @Inject constructor(
    private val xooService: XooService,
    private val xooRouter: NavigationTracker,
    private val preferenceStore: PreferenceStore,
) {
    private val scope = ConverterDispatchers.createScope()
    /**
     * Holds the cached or backend H5 version. It stays empty until the init coroutine sets it.
     */
    private val versionFlow = MutableStateFlow<String>("")
    private val versionState = versionFlow.asStateFlow()

    /**
     * Set from the web_version preference inside the init coroutine. It is empty until then, or
     * when the preference is blank.
     */
    var webVersion: String = ""

    /**
     * A non-empty web_version setting wins over the backend version. The value is computed once:
     * if it is first read while both are still empty, it stays empty.
     */
    val resolvedVersion: String by lazy {
        if (webVersion.isNotEmpty()) {
            webVersion
        } else {
            versionState.value
        }
    }

    // The names that SettingsFragment's web-version summary reads: the version in use, the one set in
    // settings (web_version) and the one that the backend resolved.
    fun currentVersion() = resolvedVersion
    val defaultVersion get() = webVersion
    /**
     * Exposes the read-only flow rather than its current value, so the caller can observe later
     * updates.
     */
    val overrideVersion get() = versionState

    /**
     * Derived once from resolvedVersion, so it follows the same first-access timing.
     */
    val webUrl: String by lazy {
        if (resolvedVersion.contains("")) {
            "https://web.example/ci/app-web/${resolvedVersion}/#"
        } else {
            "https://web.example/apps/main/${resolvedVersion}/#"
        }
    }

    init {
        scope.launch {
            // The value is trimmed before the checks below, so a setting made only of spaces
            // counts as empty.
            webVersion = preferenceStore.preferences.getString("web_version", "")!!.trim()
                .let {
                    if (it.isNotEmpty()) {
                        when {
                            it.endsWith("", ignoreCase = true) -> {
                                it.lowercase(Locale.getDefault())
                            }

                            it.endsWith("", ignoreCase = true) -> {
                                it.lowercase(Locale.getDefault())
                            }

                            it.contains('.') -> {
                                "" + it
                            }

                            else -> "" + it
                        }
                    } else {
                        ""
                    }
                }

            // A blank cached value is treated as missing.
            val cachedH5Version =
                    preferenceStore.preferences.getString("h5_version", null)
                            ?.takeIf { it.isNotBlank() }

            if (cachedH5Version != null) {
                // A cached version that fails this comparison is removed from preferences, so
                // later launches do not restore it.
                if (Version(cachedH5Version.replace("", "", ignoreCase = true), charArrayOf(), 5) >
                    Version("".replace("", "", ignoreCase = true), charArrayOf(), 5)
                ) {
                    versionFlow.value = cachedH5Version
                } else {
                    // The first apply is Kotlin's scope function on the editor. The second is
                    // Editor.apply, which writes asynchronously.
                    preferenceStore.preferences.edit().apply { putString("h5_version", null) }
                        .apply()
                }
            }

            // Runs after the cache check, so a fresh backend value replaces the cached one in
            // versionFlow. A null or blank reply leaves the cached value in place.
            try {
                val h5Version = xooService.fetchH5Version("android", "0.63.2")
                Timber.d("fetch h5 version result = $h5Version")

                if (!h5Version.isNullOrBlank()) {
                    preferenceStore.preferences.edit().apply { putString("h5_version", h5Version) }.apply()
                    versionFlow.value = h5Version
                }
            } catch (e: IOException) {
                Timber.e(e, "fetch h5 version failed")
            } catch (e: IllegalStateException) {
                Timber.e(e, "fetch h5 version failed")
            }
        }
    }

    /**
     * Looks up the entitlement for the tag id in nfc.first and builds its page URL from webUrl,
     * appending nfc.first and nfc.second together as tagId. It then opens that URL in
     * NFCWebAppActivity and suspends until the activity returns a result.
     */
    suspend fun goEntitlementByNFC(nfc: Pair<String, String>) {
        val entitlement = xooService.getStickerEntitlement(nfc.first)
        val nfcUrl = webUrl + "/entitlements/${entitlement.objectId}?tagId=${nfc.first}${nfc.second}"
        Timber.d("nfcUrl -- $nfcUrl")
        val router = xooRouter
        val navigation = router.topNavigation()
        val intent = Intent(router.currentActivity(), NFCWebAppActivity::class.java).apply {
            putExtra("url", nfcUrl)
            // CLEAR_TOP with SINGLE_TOP reuses an existing NFCWebAppActivity in the task and
            // removes the activities above it, instead of stacking a new copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        navigation.launchIntent(intent, null).awaitActivityResult()
    }
}

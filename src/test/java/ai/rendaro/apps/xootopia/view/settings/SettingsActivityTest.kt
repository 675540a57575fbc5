/*
 * Exercises SettingsActivity and its SettingsFragment under Robolectric against the stub backend.
 * The tests cover logout, language choice and its survival across recreation, drawn contrast, the
 * hidden developer mode, and tools opened with enrollment on, such as scanning, update checks and
 * web version entry. open stores the enrollment flag before building the activity and waits for
 * the resumed fragment; tests that need a signed-in player call signIn first. Dialogs are found as
 * resumed DialogFragments, and scanner results are fed back through the shadow activity.
 */
package ai.rendaro.apps.xootopia.view.settings

import app.assertReadable
import app.awaitOnMain
import app.bringOnline
import app.drawnContrast
import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.XooApplication
import ai.rendaro.apps.xootopia.view.web.WebActivity
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import app.components.VersionManagerImpl
import app.config.ToastHelper
import app.data.PreferenceStore
import app.di.AppComponent
import app.settings.SettingsFragment
import app.sheet.ListDialogFragment
import app.webview.WebPageFragment
import app.testBackend
import com.allenliu.versionchecklib.v2.ui.UIActivity
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timber.log.Timber
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val backend = testBackend()
    private val app = RuntimeEnvironment.getApplication() as XooApplication
    private val component = app.generatedComponent() as AppComponent
    /**
     * The app's shared preferences, read to check what the settings stored.
     */
    private val prefs = PreferenceStore(app).preferences

    @After
    fun tearDown() = backend.stop()

    /**
     * Latest player the user repository has replayed, or null if none has been emitted yet.
     */
    private fun player() = AppComponent.userRepository(component).player.replayCache.firstOrNull()

    /** Signs the seed user in, online, as a session token login does; answers the session token. */
    private fun signIn(): String {
        // Touches the user repository first, so it exists before the session changes.
        player()
        bringOnline(app)
        // the start's anonymous user comes first, as before any login in the app
        awaitOnMain { component.apiService().userFlow.value }
        // Session token the stub backend holds for its seed number. Saving it on IO signs the user
        // in, and the player replay then turns non-null.
        val token = backend.sessionTokenOf("+8613800000001")!!
        GlobalScope.launch(Dispatchers.IO) { component.authRepository().saveSessionToken(token) }
        awaitOnMain { player() }
        return token
    }

    /** SettingsActivity as the profile screen opens it (its router already running), against the stub backend. */
    private fun open(enrolled: Boolean = false): Pair<SettingsActivity, SettingsFragment> {
        // commit stores the flag synchronously, before the activity reads it.
        prefs.edit().putBoolean("enroll_dogfood", enrolled).commit()
        component.profileRepository()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        return activity to awaitOnMain { activity.supportFragmentManager.fragments.firstOrNull { it is SettingsFragment && it.isResumed } as SettingsFragment? }
    }

    /**
     * Throws if no preference has the key, so a wrong key fails the test at once.
     */
    private fun SettingsFragment.pref(key: String) = findPreference<Preference>(key)!!

    private fun toast() = ToastHelper.toast?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    @Test
    fun logoutClearsThePlayer() {
        signIn()
        val (activity, _) = open()
        val logout = activity.findViewById<View>(R.id.tv_login_out)
        // Clicks the logout button only once it is visible.
        awaitOnMain { logout.takeIf { it.visibility == View.VISIBLE } }.performClick()
        awaitOnMain { AppComponent.userRepository(component).player.replayCache.takeIf { it.single() == null } }
        // Passes when the user is null or anonymous: a null user or a null flag also makes the
        // comparison with false true.
        assertTrue(component.apiService().userFlow.value?.isAnonymous != false)
    }

    @Test
    fun languageChoiceIsKeptAndApplied() {
        val (_, fragment) = open()
        fragment.pref("language").performClick()
        val dialog = awaitOnMain { fragment.childFragmentManager.fragments.firstOrNull { it is DialogFragment && it.isResumed } }
        val list = dialog.requireView().findViewById<ListView>(R.id.list_view)
        // Index 2 of the language list must store zh, set it on Lingver and apply it to the app's
        // configuration.
        list.adapter.getView(2, null, list).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("zh", prefs.getString("language", null))
        assertEquals(Locale("zh"), Lingver.getInstance().getLocale())
        assertEquals("zh", app.resources.configuration.locales[0].language)
    }

    /**
     * Takes the last resumed dialog, so after one dialog closes and another opens, the new one is
     * found.
     */
    private fun dialog(fragment: SettingsFragment) =
        awaitOnMain { fragment.childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.isResumed } as DialogFragment? }

    @Test
    fun rotationWithTheLanguageDialogOpenKeepsSettingsWorking() {
        component.profileRepository()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // Searches afresh on each call, since recreation replaces the activity and its fragments;
        // lastOrNull picks the newest resumed one.
        fun settings() = awaitOnMain { controller.get().supportFragmentManager.fragments.lastOrNull { it is SettingsFragment && it.isResumed } as SettingsFragment? }
        settings().pref("language").performClick()
        assertTrue(dialog(settings()) is ListDialogFragment)
        // After recreation with the dialog open, the language item must still open the list
        // dialog.
        controller.recreate()
        settings().pref("language").performClick()
        assertTrue(dialog(settings()) is ListDialogFragment)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingsAndItsDialogsAreReadableWhenDrawn() {
        val (activity, fragment) = open()
        // Native graphics draws real pixels, so drawnContrast measures each view against what was
        // rendered on screen; every checked view must reach a ratio of at least 4.5.
        val screen = activity.window.decorView
        // the category's title and the first preferences' titles
        val titles = (0 until 4).map { fragment.listView.getChildAt(it).findViewById<TextView>(android.R.id.title) }
        titles.forEach { assertTrue(it.text.toString(), drawnContrast(screen, it) >= 4.5) }
        assertTrue(drawnContrast(screen, activity.findViewById(R.id.ib_back)) >= 4.5)
        fragment.pref("about").performClick()
        val about = dialog(fragment)
        assertReadable(about, R.id.txt_title, R.id.txt_message, R.id.btn_cancel)
        // Closes the about dialog before opening the language dialog, so dialog finds the new one.
        about.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        fragment.pref("language").performClick()
        val language = dialog(fragment)
        val list = language.requireView().findViewById<ListView>(R.id.list_view)
        assertReadable(language, R.id.txt_title)
        // The first language row's title is measured against the dialog's own window, not the
        // activity's.
        assertTrue(drawnContrast(language.dialog!!.window!!.decorView, list.getChildAt(0).findViewById(R.id.txt_title)) >= 4.5)
    }

    @Test
    fun devModeShowsAfterTwelveTaps() {
        val (_, fragment) = open()
        // Eleven taps leave developer mode hidden; the twelfth must show it.
        repeat(11) { fragment.pref("current_version").performClick() }
        assertFalse(fragment.pref("development_mode").isVisible)
        fragment.pref("current_version").performClick()
        assertTrue(fragment.pref("development_mode").isVisible)
    }

    @Test
    fun inboxTestAsksLeanCloudForTheUsersInbox() {
        // A copy-on-write list, so appends from a logging thread do not disturb the test reading
        // it.
        val logged = CopyOnWriteArrayList<String>()
        // Records every Timber message so the subscription failure line can be found; the tree is
        // uprooted once it appears.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        signIn()
        open(enrolled = true).second.pref("inbox_notification_test").performClick()
        val failure = awaitOnMain { logged.firstOrNull { it.startsWith("Failed to subscribe notification") } }
        Timber.uproot(tree)
        // LeanCloud's router takes the first 8 characters of the app id, which is hidden (empty) here
        assertTrue(failure, failure.endsWith("StringIndexOutOfBoundsException: begin 0, end 8, length 0"))
    }

    /** Switches the scanner on and hands back [contents] as the scanner would. */
    private fun scan(activity: SettingsActivity, fragment: SettingsFragment, contents: String) {
        // The override preference starts the scanner for a result. The test answers that request
        // with RESULT_OK and the contents under SCAN_RESULT, then idles so the fragment handles
        // the result.
        fragment.pref("enable_openapi_backend_override").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scannedBackendIsStored() {
        val (activity, fragment) = open(enrolled = true)
        // A plain URL scan is stored as the backend override.
        scan(activity, fragment, "https://backend.example/")
        assertEquals("https://backend.example/", prefs.getString("openapi_backend_override", null))
    }

    @Test
    fun scannedQrLoginIsApproved() {
        val token = signIn()
        val (activity, fragment) = open(enrolled = true)
        val id = backend.newQrLoginEvent()
        // A xoo-login scan with the backend's event id must approve that event with the signed-in
        // token and point the override at the same backend.
        scan(activity, fragment, "xoo-login:$id")
        assertEquals(token, awaitOnMain { backend.qrLoginSession(id) })
        assertEquals(backend.openApiUrl, prefs.getString("openapi_backend_override", null))
    }

    @Test
    fun dogfoodCheckOffersTheNewerVersionOnceThePermissionStepHasPassed() {
        // Points update downloads at the stub backend's apk path; the offer's download URL is this
        // base plus the version's file name.
        VersionManagerImpl.apkUrl = backend.openApiUrl + "apk/"
        val (_, fragment) = open(enrolled = true)
        fragment.pref("check_updates").performClick()
        // the camera's permission step
        component.appExecutors().permissionGranted.value = true
        // With the permission step passed, the check starts the offer activity; building
        // UIActivity from that intent shows the upgrade dialog.
        val offer = awaitOnMain { shadowOf(app).nextStartedActivity }
        Robolectric.buildActivity(UIActivity::class.java, offer).setup()
        assertEquals("Upgrade XOO to 0.70.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(backend.openApiUrl + "apk/0.70.0.apk", offer.getStringExtra("download_url"))
    }

    /** Enters [version] in the web-version dialog and confirms it. */
    private fun enterWebVersion(activity: SettingsActivity, fragment: SettingsFragment, version: String) {
        fragment.pref("web_version").performClick()
        // This dialog is found in the activity's fragment manager, not the fragment's child
        // manager.
        val dialog = awaitOnMain { activity.supportFragmentManager.fragments.firstOrNull { it is DialogFragment && it.isResumed } as DialogFragment? }
        dialog.dialog!!.findViewById<EditText>(android.R.id.edit).setText(version)
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun badWebVersionIsRefusedAndGoodOneKept() {
        val (activity, fragment) = open(enrolled = true)
        // 1.2 must be refused with a toast and leave the stored value empty, while v1.31.0 is kept
        // exactly as typed.
        enterWebVersion(activity, fragment, "1.2")
        assertEquals(app.getString(R.string.error_web_version), toast())
        assertEquals("", prefs.getString("web_version", null))
        enterWebVersion(activity, fragment, "v1.31.0")
        assertEquals("v1.31.0", prefs.getString("web_version", null))
    }

    @Test
    fun privacyPolicyOpensFromBundledAssets() {
        val (activity, fragment) = open()
        fragment.pref("privacy_policy").performClick()
        // The privacy item opens WebActivity; building it loads the policy page into its WebView.
        val intent = awaitOnMain { shadowOf(activity).nextStartedActivity }
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val page = awaitOnMain { web.supportFragmentManager.fragments.firstOrNull { it is WebPageFragment } as WebPageFragment? }.binding.webView
        val url = shadowOf(page).lastLoadedUrl
        // A main-frame GET for the loaded URL with no headers, enough for the client to decide
        // whether to serve it.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must intercept the URL and answer with the same bytes as the bundled asset at
        // the path after /assets/.
        val body = shadowOf(page).webViewClient.shouldInterceptRequest(page, request)!!.data.readBytes()
        assertTrue(url, url.startsWith("https://appassets.androidplatform.net/assets/policy/privacy_policy"))
        assertEquals(app.assets.open(url.substringAfter("/assets/")).readBytes().toList(), body.toList())
    }
}

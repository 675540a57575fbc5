/*
 * Each test writes the enable_xoo_reality_v2 preference false, then starts MainActivity with a
 * page_index of -1. It takes the WebView from the web fragment inside the host fragment, and the
 * object registered on it as xooNative. Tests then drive the bridge, new intents or back presses.
 * Answers are found by scanning every script the WebView evaluated for the xooNativeCallback call
 * that carries the request's uuid. Launched activities are read from Robolectric's record and
 * given a chosen result code. Some tests also call the backend's REST API with the owner's session
 * token.
 */
package ai.rendaro.apps.xootopia.view

import app.assertReadable
import app.bringOnline
import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.XooApplication
import ai.rendaro.apps.xootopia.view.camera_ui.CameraActivity
import ai.rendaro.apps.xootopia.view.login.LoginActivity
import ai.rendaro.apps.xootopia.view.settings.SettingsActivity
import ai.rendaro.apps.xootopia.view.web.NFCWebAppActivity
import ai.rendaro.apps.xootopia.view.web.WebActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import app.data.PreferenceStore
import app.di.AppComponent
import app.evberen.web.EvbeRenWebFragment
import app.xoo.download.XooRealityManager
import app.router.screens.EvbeRenHostFragment
import app.webview.JavascriptBridge
import app.webview.WebAppFragment
import app.webview.WebPageFragment
import app.xoo.download.ProgressDialogFragment
import app.testBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/**
 * The main screen against the stub backend: the store page, the page's `xooNative` calls as the page makes them
 * (answers read from the scripts that reach the WebView), deep links and NFC tags. The camera is the in-app one (the
 * XOO Reality app is absent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.RecordingWebView::class])
class MainActivityTest {
    /** Keeps every script evaluated, as ShadowWebView keeps only the last. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            // scripts lives in the companion, so it is shared by all WebView instances and all
            // tests, which is why setUp clears it. Otherwise a previous test's answer for the same
            // uuid could satisfy answer.
            scripts += script
            super.evaluateJavascript(script, callback)
        }

        companion object { val scripts = ArrayList<String>() }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val backend = testBackend()
    /**
     * The !! makes building the test fail at once when the backend has no token for this number.
     */
    private val owner = backend.sessionTokenOf("+8613800000001")!!
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var webView: WebView
    private lateinit var bridge: JavascriptBridge

    @Before
    fun setUp() {
        RecordingWebView.scripts.clear()
        // as StartTest: INTERNET is granted at install
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // Written before the activity starts. The two install tests write it true afterwards and
        // expect the install intent or dialog instead of CameraActivity.
        PreferenceStore(app).preferences.edit().putBoolean("enable_xoo_reality_v2", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("page_index", -1)).setup()
        // Lets work posted during start finish. The lookups below use single, so zero or several
        // matching fragments fail setup.
        idle()
        val host = controller.get().supportFragmentManager.fragments.filterIsInstance<EvbeRenHostFragment>().single()
        webView = host.childFragmentManager.fragments.filterIsInstance<EvbeRenWebFragment>().single().getWebView()
        // This is the object that scripts on the page would call, so tests call its methods
        // directly, as the page does.
        bridge = shadowOf(webView).getJavascriptInterface("xooNative") as JavascriptBridge
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Only 100 ms of looper time per call, so await can check often; camera idles a full second
     * itself when it needs longer.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls up to 300 times: it runs due main-thread work, reads the value, then sleeps 10 ms of
     * real time for background threads. That comes to about three seconds of real time and 30
     * seconds of looper time before it throws. repeat is inline, so return leaves await itself.
     */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(300) {
            idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Matches the start of the answer script. The closing quote after the uuid keeps a1 from
     * matching an answer for a10, and the earliest matching script wins.
     */
    private fun answer(uuid: String) = await { RecordingWebView.scripts.firstOrNull { it.startsWith("xooNativeCallback('$uuid', ") } }

    /**
     * Waits for the next activity started for a result, removes it from the record, and fails
     * unless it targets target.
     */
    private fun started(target: Class<*>) = await { shadowOf(controller.get()).nextStartedActivityForResult }.intent.also {
        assertEquals(target.name, it.component!!.className)
    }

    /**
     * receiveResult delivers onActivityResult for the request made with this intent, with the
     * given code and no data, so pass the intent that started returned.
     */
    private fun finish(intent: Intent, result: Int) = shadowOf(controller.get()).receiveResult(intent, result, null)

    /**
     * Reads the latest toast at each poll, so a toast shown earlier in the same test satisfies it
     * at once.
     */
    private fun toast() = await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }

    private fun users() = ((app as XooApplication).generatedComponent() as AppComponent).authRepository()

    /**
     * Calls the backend directly with the owner's session header and parses the body as one JSON
     * object; an error status makes inputStream throw.
     */
    private fun api(method: String, path: String): JsonObject {
        val connection = URL(backend.openApiUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("X-LC-Session", owner)
        return Gson().fromJson(connection.inputStream.reader(), JsonObject::class.java)
    }

    /**
     * Two calls: player/current gives the player's objectId, then that player's sticker
     * entitlements give the ids in the backend's order, which ids[0] to ids[2] below rely on.
     */
    private fun ownedIds() = api("GET", "player/${api("POST", "player/current")["objectId"].asString}/stickers")
        .getAsJsonArray("stickerEntitlements").map { it.asJsonObject["objectId"].asString }


    private fun link(uri: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    @Test
    fun storeLoadsItsUrlAndTheBoughtPathAndBackTwiceLeaves() {
        val webUrl = controller.get().webRepository.webUrl
        assertTrue(webUrl.startsWith("https://web.example/"))
        assertEquals("$webUrl/", shadowOf(webView).lastLoadedUrl)
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("xoo_reality_buy", "/collections/sky"))
        // The path from the xoo_reality_buy extra is appended to webUrl; await allows the load to
        // happen after later main-thread work.
        assertEquals("$webUrl/collections/sky", await { shadowOf(webView).lastLoadedUrl.takeIf { it.endsWith("sky") } })
        // back goes through the page's history first, then asks to press again, then goes home
        controller.get().onBackPressed()
        assertEquals("$webUrl/", shadowOf(webView).lastLoadedUrl)
        controller.get().onBackPressed()
        assertEquals(app.getString(R.string.press_again_to_exit), toast())
        controller.get().onBackPressed()
        assertTrue(shadowOf(controller.get()).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun storeRoutesAfterTheHashShowSettingsAndHomeIsARoot() {
        val webUrl = controller.get().webRepository.webUrl
        // the addresses as the WebView reports them while the page moves between its routes
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "$webUrl/me", false)
        val settings = controller.get().findViewById<View>(R.id.settings)
        assertEquals(View.VISIBLE, settings.visibility)
        settings.performClick()
        finish(started(SettingsActivity::class.java), Activity.RESULT_CANCELED)
        // Back at the root route, a back press goes straight to the exit prompt rather than
        // through page history.
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "$webUrl/", false)
        controller.get().onBackPressed()
        assertEquals(app.getString(R.string.press_again_to_exit), toast())
    }

    @Test
    fun nfcPageShowsItsBackButtonAndReloadsForANewUrl() {
        val url = "${controller.get().webRepository.webUrl}/entitlements/e1?tagId=t1"
        val page = Robolectric.buildActivity(NFCWebAppActivity::class.java, Intent(app, NFCWebAppActivity::class.java).putExtra("url", url)).setup()
        // Looks the fragment up afresh on each call, taking the first resumed WebAppFragment, so
        // after the new intent it finds whichever one is resumed then.
        fun web() = await { page.get().supportFragmentManager.fragments.firstOrNull { it is WebAppFragment && it.isResumed } as WebAppFragment? }
        val first = web()
        shadowOf(first.getWebView()).webViewClient.doUpdateVisitedHistory(first.getWebView(), url, false)
        assertEquals(View.VISIBLE, first.requireView().findViewById<View>(R.id.back).visibility)
        page.newIntent(Intent(app, NFCWebAppActivity::class.java).putExtra("url", url.replace("e1", "e2")))
        assertEquals(url.replace("e1", "e2"), await { shadowOf(web().getWebView()).lastLoadedUrl.takeIf { it.contains("e2") } })
    }

    @Test
    fun webActivityPageGetsItsLoginAnswer() {
        val web = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        // binding is the fragment's lazy property, so this returns the WebView the fragment
        // already shows.
        val page = await { web.supportFragmentManager.fragments.firstOrNull { it is WebPageFragment } as WebPageFragment? }.binding.webView
        (shadowOf(page).getJavascriptInterface("xooNative") as JavascriptBridge).loginAsync("w1")
        val login = await { shadowOf(web).nextStartedActivityForResult }.intent
        // The cancelled login must reach this page's bridge, which shows as a CANCELED answer for
        // w1.
        shadowOf(web).receiveResult(login, Activity.RESULT_CANCELED, null)
        assertTrue(answer("w1").contains("\"state\":\"CANCELED\""))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun xooRealityInstallDialogIsReadable() {
        // Written after the activity started; the test relies on the flag being read when the link
        // arrives.
        PreferenceStore(app).preferences.edit().putBoolean("enable_xoo_reality_v2", true).commit()
        link("xoo://app.example/main?acton=preview&asset_short_name=cat")
        val install = await { controller.get().supportFragmentManager.fragments.firstOrNull { it is ProgressDialogFragment && it.isResumed } as ProgressDialogFragment? }
        assertReadable(install, R.id.btn_cancel)
        install.requireView().findViewById<View>(R.id.btn_cancel).performClick()
    }

    @Test
    fun loginAnswersCanceledThenSuccess() {
        bridge.loginAsync("l1")
        finish(started(LoginActivity::class.java), Activity.RESULT_CANCELED)
        assertTrue(answer("l1").contains("\"state\":\"CANCELED\""))

        bridge.loginAsync("l2")
        val login = started(LoginActivity::class.java)
        // runBlocking completes the suspending save before the OK result is delivered, and the
        // SUCCESS answer must then carry that token.
        runBlocking { users().saveSessionToken(owner) }
        finish(login, Activity.RESULT_OK)
        assertTrue(answer("l2").contains("\"state\":\"SUCCESS\""))
        assertTrue(answer("l2").contains(owner))
    }

    @Test
    fun paymentAnswersFailedForAnUnknownOrderAndWithoutWeChat() {
        // order-404 is unknown to the backend, while order-1001 is one it knows. Both must answer
        // FAILED, echoing their order id.
        bridge.makePaymentV2("p1", """{"id":"order-404"}""")
        assertTrue(answer("p1").contains("""{"orderId":"order-404","status":"FAILED"}"""))
        bridge.makePaymentV2("p2", """{"id":"order-1001"}""")
        assertTrue(answer("p2").contains("""{"orderId":"order-1001","status":"FAILED"}"""))
    }

    // Opens the camera as the page asks, closes it with [result] and gives its stickers and the page's answer.
    private fun camera(uuid: String, params: String, result: Int): Pair<List<String>?, String> {
        bridge.openArCamera(uuid, params)
        val intent = started(CameraActivity::class.java)
        finish(intent, result)
        val answer = answer(uuid)
        // the bridge takes a camera request again a second after the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // sticker_short_name may be absent, which gives null as the pair's first value, as the a2
        // case expects.
        return intent.getStringArrayExtra("sticker_short_name")?.toList() to answer
    }

    @Test
    fun arCameraOpensWithItsStickersAndAnswers() {
        // ids[0] and ids[1] are the owner's stickers cat and star, as the first assertion shows.
        val ids = ownedIds()
        val banner = """"bannerConfig":{"title":"Sky","desc":"Buy the sky"}"""
        val notTapped = """{"bannerTapped":false}"""
        val playground = camera("a1", """{"action":"playground","playground":{"entitlementIds":["${ids[0]}","${ids[1]}"]}}""", Activity.RESULT_OK)
        assertEquals(listOf("cat", "star") to "xooNativeCallback('a1', '$notTapped')", playground)
        // one unknown entitlement drops the stickers: the camera opens empty
        assertEquals(null to "xooNativeCallback('a2', '$notTapped')", camera("a2", """{"action":"playground","playground":{"entitlementIds":["${ids[0]}","nope"]}}""", Activity.RESULT_OK))
        // a preview answers whether its banner was tapped (the camera returns OK)
        val withCollection = camera("a3", """{"action":"preview","preview":{"stickerShortName":"moon","collectionShortName":"sky",$banner}}""", Activity.RESULT_OK)
        assertEquals(listOf("moon") to "xooNativeCallback('a3', '{\"bannerTapped\":true}')", withCollection)
        val alone = camera("a4", """{"action":"preview","preview":{"stickerShortName":"moon",$banner}}""", Activity.RESULT_CANCELED)
        assertEquals(listOf("moon") to "xooNativeCallback('a4', '$notTapped')", alone)
    }

    @Test
    fun shareWithoutWeChatShowsAToast() {
        // Sharing fails in this environment and must show the failed_to_share_item text.
        bridge.shareToWechat("Cat", "A cat", "https://web.example/cat", "https://web.example/cat.png")
        assertEquals(app.getString(R.string.failed_to_share_item), toast())
    }

    @Test
    fun deepLinksOpenTheCameraWithTheirStickers() {
        link("xoo://app.example/main?acton=preview&asset_short_name=cat&collection_short_name=pets")
        val preview = started(CameraActivity::class.java)
        assertArrayEquals(arrayOf("cat"), preview.getStringArrayExtra("sticker_short_name"))
        finish(preview, Activity.RESULT_CANCELED)
        // a model file is routed here, as its file or with its type
        val glb = Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Download/cat.glb"))
        val typed = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://files.example/7"), "model/gltf-binary")
        // resolveActivity checks the manifest's intent filters, so a .glb file path and a content
        // URI typed model/gltf-binary must both resolve to MainActivity.
        listOf(glb, typed).forEach { assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(it, 0)!!.activityInfo.name) }
        controller.newIntent(glb)
        val model = started(CameraActivity::class.java)
        assertEquals(Uri.parse("file:///sdcard/Download/cat.glb"), model.getParcelableExtra<Uri>("uri"))
        finish(model, Activity.RESULT_CANCELED)
        link("xoo://app.example/main?acton=dance")
        assertEquals(app.getString(R.string.not_supported_link), toast())

        // on a device signed in anonymously at start, the link's session signs the owner in
        bringOnline(app)
        val ids = ownedIds()
        // The link carries the owner's token and names ids[2] as sticker_id, which must open as
        // moon.
        link("xoo://app.example/main?acton=camera&session_token=$owner&sticker_id=${ids[2]}")
        val camera = started(CameraActivity::class.java)
        assertArrayEquals(arrayOf("moon"), camera.getStringArrayExtra("sticker_short_name"))
        finish(camera, Activity.RESULT_CANCELED)

        // sticker_ids is comma separated, and the camera gets the names in the same order: ids[0]
        // and ids[1] become cat and star.
        link("xoo://app.example/main?acton=playground&session_token=$owner&sticker_ids=${ids[0]},${ids[1]}")
        assertArrayEquals(arrayOf("cat", "star"), started(CameraActivity::class.java).getStringArrayExtra("sticker_short_name"))
    }

    @Test
    fun arCameraWithoutXooRealityDownloadsAndInstallsIt() {
        PreferenceStore(app).preferences.edit().putBoolean("enable_xoo_reality_v2", true).commit()
        // VersionCheckCallback requests apkUrl followed by the version name and .zip, so this
        // setting sends the APK download to the backend's apk/ path.
        XooRealityManager.apkUrl = backend.openApiUrl + "apk/"
        bridge.openArCamera("r1", """{"action":"playground"}""")
        val install = await { shadowOf(controller.get()).nextStartedActivityForResult }.intent
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        // the APK unzipped from the latest version's zip, through the app's file provider
        assertEquals("content://ai.rendaro.apps.xootopia.fileprovider/xoo_reality/xoo-reality-1.2.0.apk", install.dataString)
    }

    @Test
    fun nfcTagOpensItsEntitlementAndAMalformedOneIsNotSupported() {
        // The id and otp values end up joined in the page address: id 04a1b2c3d4e5f6 and otp 9876
        // give tagId 04a1b2c3d4e5f69876, as asserted below.
        val tag = NdefRecord.createMime("text/plain", "x&id=04a1b2c3d4e5f6&otp=9876".toByteArray())
        controller.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(tag))))
        val entitlement = api("GET", "stickerEntitlement?tag=04a1b2c3d4e5f6")["objectId"].asString
        val url = started(NFCWebAppActivity::class.java).getStringExtra("url")!!
        assertTrue(url.endsWith("/entitlements/$entitlement?tagId=04a1b2c3d4e5f69876"))

        // A payload without id and otp parameters must be refused with the tag_is_not_supportted
        // text.
        val malformed = NdefRecord.createMime("text/plain", "hello".toByteArray())
        controller.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(malformed))))
        assertEquals(app.getString(R.string.tag_is_not_supportted), toast())
    }
}

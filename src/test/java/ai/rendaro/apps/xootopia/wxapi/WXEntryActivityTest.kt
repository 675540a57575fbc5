/*
 * Drives WXEntryActivity with a mini-program launch response and reads the deep link it starts.
 * Each test URL-encodes a JSON extMsg, passes it through onResp, and inspects the data Uri of the
 * next started activity. Preview data nested under appData and camera data at the top level both
 * have their fields mapped onto query parameters. An unknown action in either place, or text that
 * is not JSON, yields the bare main link.
 */
package ai.rendaro.apps.xootopia.wxapi

import android.net.Uri
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    /** A mini-program hands its extMsg back to the app, as WeChat does through WXEntryActivity. */
    private fun launchFromMiniProgram(extMsg: String): Uri {
        // Only create() is run, so onResp reaches an activity that has not been started or
        // resumed.
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // The message is URL-encoded as UTF-8 before it is set, which turns a space into '+'; the
        // preview test's token "tok 1" checks that it comes back as a space.
        activity.onResp(WXLaunchMiniProgram.Resp().also { it.extMsg = URLEncoder.encode(extMsg, "utf-8") })
        // The !! makes a response that starts nothing, or starts an intent without data, fail the
        // test here.
        return shadowOf(activity).nextStartedActivity.data!!
    }

    @Test
    fun previewDataOpensThePreviewDeepLink() {
        val uri = launchFromMiniProgram(
            """{"sessionToken":"tok 1","appData":{"action":"preview","preview":{"stickerShortName":"bear",""" +
                """"collectionShortName":"zoo","bannerConfig":{"title":"Zoo","desc":"All","buttonLabel":"Buy"}}}}"""
        )
        // The action goes out under the key "acton", exactly as spelled here.
        assertEquals("preview", uri.getQueryParameter("acton"))
        assertEquals("tok 1", uri.getQueryParameter("session_token"))
        assertEquals("bear", uri.getQueryParameter("asset_short_name"))
        assertEquals("zoo", uri.getQueryParameter("collection_short_name"))
        // The bannerConfig object comes through as JSON text, with the same keys in the same
        // order.
        assertEquals("""{"title":"Zoo","desc":"All","buttonLabel":"Buy"}""", uri.getQueryParameter("banner_config"))
    }

    @Test
    fun cameraDataOpensTheCameraDeepLink() {
        val uri = launchFromMiniProgram("""{"action":"camera","sessionToken":"tok","stickerEntitlementId":"ent-7"}""")
        // The whole link is compared, so parameter order and the absence of any other parameter
        // are checked too.
        assertEquals("xoo://app.example/main?acton=camera&session_token=tok&sticker_id=ent-7", uri.toString())
    }

    @Test
    fun previewDataWithoutBannerOpensThePreviewDeepLink() {
        val uri = launchFromMiniProgram(
            """{"sessionToken":"tok","appData":{"action":"preview","preview":{"stickerShortName":"bear","collectionShortName":"zoo"}}}"""
        )
        assertEquals("zoo", uri.getQueryParameter("collection_short_name"))
        // Without bannerConfig the parameter is still present with an empty value;
        // getQueryParameter would give null if it were missing.
        assertEquals("", uri.getQueryParameter("banner_config"))
    }

    @Test
    fun unknownActionsOpenThePlainLink() {
        assertEquals("xoo://app.example/main", launchFromMiniProgram("""{"action":"dance","sessionToken":"tok"}""").toString())
        assertEquals("xoo://app.example/main", launchFromMiniProgram("""{"sessionToken":"tok","appData":{"action":"dance"}}""").toString())
    }

    @Test
    fun badDataOpensThePlainLink() {
        assertEquals("xoo://app.example/main", launchFromMiniProgram("{not json").toString())
    }
}

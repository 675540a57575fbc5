package ai.rendaro.apps.xootopia.wxapi

import ai.rendaro.apps.xootopia.view.web.ArCamera
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.di.toJsonString
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity
import java.net.URLDecoder
import serialization.Serializer
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class WXEntryActivity : WXCallbackActivity() {

    /**
     * Handles the flat format, where action, sessionToken and the ids sit at the top level.
     * JSONObject.get throws JSONException for a missing key, and URLDecoder throws
     * IllegalArgumentException on a malformed escape. Both end at openMainPage, as do null or
     * blank input and unknown actions.
     */
    fun launchFromJsonMessage(message: String?) {
        if (!message.isNullOrBlank()) {
            try {
                val messageObj = JSONObject(
                    URLDecoder.decode(
                        message,
                        "utf-8"
                    )
                )
                Timber.i("Triggered from h5 page in wechat: $messageObj")
                val action = messageObj.get("action")
                val destUri = when (action) {
                    "preview" -> {
                        val token = Uri.encode(messageObj.get("sessionToken").toString())
                        val assetId = Uri.encode(messageObj.get("assetId").toString())
                        val collectionId = Uri.encode(messageObj.get("collectionId").toString())
                        // bannerConfig is optional; when it is absent the parameter is sent empty.
                        val bannerConfigSecret = if (messageObj.has("bannerConfig")) {
                            Uri.encode(messageObj.get("bannerConfig").toString())
                        } else {
                            ""
                        }
                        Uri.parse("xoo://app.example/main?acton=$action&session_token=$token&asset_short_name=$assetId&collection_short_name=$collectionId&banner_config=$bannerConfigSecret")
                    }
                    "camera" -> {
                        val token = Uri.encode(messageObj.get("sessionToken").toString())
                        val stickerId = Uri.encode(messageObj.get("stickerEntitlementId").toString())
                        Uri.parse("xoo://app.example/main?acton=$action&session_token=$token&sticker_id=$stickerId")
                    }
                    else -> {
                        throw IllegalArgumentException("not implement")
                    }
                }
                val intent = Intent(Intent.ACTION_VIEW, destUri)
                ContextCompat.startActivity(this, intent, null)
                // Returns here so the fallback below runs only after a caught failure or on blank
                // input.
                return
            } catch (e: JSONException) {
                Timber.e(e, "parse json:${message} failed")
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "parse json:${message} failed")
            }
        }
        openMainPage()
    }

    /**
     * Handles the nested format, where appData holds an ArCamera object next to a top-level
     * sessionToken. It returns false only when appData is absent or the preview has no collection
     * short name, which lets the caller try launchFromJsonMessage. After a caught parse error it
     * opens the main page and still returns true, so the flat format is not tried.
     */
    fun handleAppDataMessage(message: String?): Boolean {
        if (!message.isNullOrBlank()) {
            try {
                val messageObj = JSONObject(
                    URLDecoder.decode(
                        message,
                        "utf-8"
                    )
                )
                Timber.i("Triggered from h5 page in wechat: $messageObj (v2)")
                // takeIf yields the whole message object, and appData is then read from it on the
                // next line.
                val appData = messageObj.takeIf { it.has("appData") } ?: return false
                val appDataObj = Serializer.gson.fromJson(appData.get("appData").toString(), ArCamera::class.java)
                val action = appDataObj.action
                val destUri = when (action) {
                    "preview" -> {
                        if (appDataObj.preview!!.collectionShortName == null) {
                            return false
                        }
                        val token = Uri.encode(messageObj.get("sessionToken").toString())
                        val stickerShortName = Uri.encode(appDataObj.preview.stickerShortName.toString())
                        val collectionShortName = Uri.encode(appDataObj.preview.collectionShortName!!.toString())
                        // The banner config is written back to JSON and encoded; a null config
                        // leaves banner_config empty.
                        val bannerConfigSecret = appDataObj.preview!!.bannerConfig?.let { Uri.encode(it.toJsonString()) } ?: ""
                        Uri.parse("xoo://app.example/main?acton=$action&session_token=$token&asset_short_name=$stickerShortName&collection_short_name=$collectionShortName&banner_config=$bannerConfigSecret")
                    }
                    "playground" -> {
                        val token = Uri.encode(messageObj.get("sessionToken").toString())
                        // Ids are joined with commas before encoding, so ["a","b"] becomes
                        // sticker_ids=a%2Cb.
                        val stickerId = Uri.encode(appDataObj.playground!!.entitlementIds!!.joinToString(","))
                        Uri.parse("xoo://app.example/main?acton=$action&session_token=$token&sticker_ids=$stickerId")
                    }
                    else -> {
                        throw IllegalArgumentException("not implement")
                    }
                }
                val intent = Intent(Intent.ACTION_VIEW, destUri)
                ContextCompat.startActivity(this, intent, null)
                return true
            } catch (e: JSONException) {
                Timber.e(e, "parse json:${message} failed")
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "parse json:${message} failed")
            }
        }
        openMainPage()
        return true
    }

    fun openMainPage() {
        val destUri = Uri.parse("xoo://app.example/main")
        val intent = Intent(Intent.ACTION_VIEW, destUri)
        ContextCompat.startActivity(this, intent, null)
    }

    override fun onReq(req: BaseReq?) {
        when {
            // Only a show-message request carries messageExt; every other request goes to the
            // superclass.
            req!!.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req -> {
                val message = req.message.messageExt
                Timber.v("get message:$message")
                if (handleAppDataMessage(message)) {
                    finish()
                    return
                }
                launchFromJsonMessage(message)
                finish()
            }
            else -> super.onReq(req)
        }
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            // The mini program's reply arrives in extMsg and goes through the same two handlers as
            // a shown message.
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
                val extMessage = launchMiniProResp.extMsg
                if (handleAppDataMessage(extMessage)) {
                    finish()
                    return
                }
                launchFromJsonMessage(extMessage)
                finish()
            }
            else -> super.onResp(resp)
        }
    }
}

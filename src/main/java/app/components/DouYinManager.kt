package app.components

import ai.rendaro.apps.xootopia.douyinapi.DouYinEntryActivity
import ai.rendaro.apps.xootopia.openapi.dto.AuthDouYinDto
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.config.AppConfig
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.ui.DouYinWebAuthorizeActivity
import kotlinx.coroutines.channels.Channel
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DouYinManager @Inject constructor(
    val xooService: XooService,
) {
    /**
     * Capacity 1 lets one auth code be buffered, so the sender never suspends if it delivers
     * before receive() starts. Sending null means no code was obtained.
     */
    val authCodeChannel = Channel<String?>(1)

    init {
        val clientKey = AppConfig.DOUYIN_CLIENT_KEY
        val config = i.e.a.a.c.a(clientKey)

        val initialized = if (!TextUtils.isEmpty(clientKey)) {
            i.e.a.a.a.a.a_5 = config
            true
        } else {
            false
        }
        // Throws IllegalStateException when the client key is empty, so this singleton cannot be
        // built without one.
        check(initialized)
    }

    fun createAuthorizer(activity: Activity): i.e.a.a.c.d.a {
        val config = i.e.a.a.a.a.a_5
        val api = if (config != null) i.e.a.a.d.b_2(activity, config.a) else null
        // Throws NullPointerException if init stored no config.
        return api!!
    }

    suspend fun loginWithDouYin(
        activity: Activity
    ): AuthDouYinDto {
        val authorizer = createAuthorizer(activity)
        val request = Authorization.Request().apply {
            scope = "user_info,mobile_alert"
            state = "XOO"
            callerLocalEntry = DouYinEntryActivity::class.java.canonicalName
        }
        val api = authorizer as i.e.a.a.d.b_2
        // Uses the installed Douyin app when it supports authorization, otherwise opens the web
        // authorization screen.
        val authorized = if (api.d.isAppSupportAuthorization()) {
            // Authorize through the installed Douyin app
            val authImpl = api.c
            val target = api.e.get()
            val remoteAuthEntryActivity = api.d.getRemoteAuthEntryActivity()
            if (target == null) {
                i.e.a.a.a.e.a.a("AuthImpl", "authorizeNative: activity is null")
                false
            } else if (TextUtils.isEmpty("com.ss.android.ugc.aweme")) {
                i.e.a.a.a.e.a.a("AuthImpl", "authorizeNative: packageName is " + "com.ss.android.ugc.aweme")
                false
            } else if (request.checkArgs()) {
                val bundle = Bundle()
                request.toBundle(bundle)
                bundle.putString("_bytedance_params_client_key", authImpl.a)
                bundle.putString("_bytedance_params_type_caller_package", target.packageName)
                if (TextUtils.isEmpty(request.callerLocalEntry)) {
                    bundle.putString(
                        "_bytedance_params_from_entry",
                        i.e.a.a.a.a.c(target.packageName, "douyinapi.DouYinEntryActivity")
                    )
                }
                bundle.putString("_aweme_params_caller_open_sdk_name", "opensdk-china-external")
                bundle.putString("_aweme_params_caller_open_sdk_version", "0.1.7.1")
                val intent = Intent()
                intent.component = ComponentName(
                    "com.ss.android.ugc.aweme",
                    i.e.a.a.a.a.c("com.ss.android.ugc.aweme", remoteAuthEntryActivity)
                )
                intent.putExtras(bundle)
                try {
                    // The result goes back to the target activity. A launch failure yields false,
                    // which check(authorized) turns into an exception.
                    target.startActivityForResult(intent, 100)
                    true
                } catch (e: Exception) {
                    i.e.a.a.a.e.a.b("AuthImpl", "authorizeNative: fail to startActivityForResult", e)
                    false
                }
            } else {
                i.e.a.a.a.e.a.a("AuthImpl", "authorizeNative: checkArgs fail")
                false
            }
        } else {
            // Fall back to authorization in a web page
            val authImpl = api.c
            val target = api.e.get()
            if (target == null) {
                i.e.a.a.a.e.a.a("AuthImpl", "authorizeWeb: activity is null")
                false
            } else if (request.checkArgs()) {
                val bundle = Bundle()
                request.toBundle(bundle)
                bundle.putString("_bytedance_params_client_key", authImpl.a)
                bundle.putString("_bytedance_params_type_caller_package", target.packageName)
                val intent = Intent(target, DouYinWebAuthorizeActivity::class.java)
                intent.putExtras(bundle)
                intent.addFlags(67108864)
                try {
                    target.startActivity(intent)
                    true
                } catch (e: Exception) {
                    i.e.a.a.a.e.a.b("AuthImpl", "authorizeWeb: fail to startActivity", e)
                    false
                }
            } else {
                i.e.a.a.a.e.a.a("AuthImpl", "authorizeWeb: checkArgs fail")
                false
            }
        }
        // Failing before receive() keeps the coroutine from waiting for a code when nothing was
        // launched.
        check(authorized)
        // Suspends until a code or null is sent. A code buffered earlier and never received would
        // be taken here.
        val authCode = authCodeChannel.receive()
        check(authCode != null)
        return requestForAuthData(authCode)
    }

    suspend fun requestForAuthData(authCode: String): AuthDouYinDto {
        val userInfoResponse = xooService.douYinApi.douyinUserInfoGet(authCode)
        // A non-successful response and an empty body both lead to error() below.
        val body = userInfoResponse.takeIf { it.isSuccessful }?.body()
        return if (body != null) {
            Timber.d("userInfo = $body")
            AuthDouYinDto(
                id = body.openId,
                nickName = body.nickname,
                avatar = body.avatar,
                mobilePhoneNumber = body.mobilePhoneNumber!!,
            )
        } else {
            error("获取抖音用户信息失败 ：${userInfoResponse.raw().d}")
        }
    }
}

/*
 * Singleton that configures the UMeng share, analytics and tracker SDKs and wraps social login in
 * suspending calls. Construction sets the QQ and WeChat credentials and runs preInit. Full
 * initialization is deferred through PrivacyManager until the policy dependency is met, and after
 * it postLogReady is set true. The login methods go through fetchPlatformInfo, which bridges the
 * getPlatformInfo callback to a coroutine, then map the returned keys into auth DTOs.
 */
package app.core.umeng

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.openapi.dto.AuthUMengDto
import ai.rendaro.apps.xootopia.openapi.dto.AuthWechatAppDto
import android.app.Activity
import android.content.Context
import app.components.PrivacyManager
import app.config.AppConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.tracker.TrackerManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

@Singleton
class UMengManager @Inject constructor(
    val appContext: Context,
    privacyManager: PrivacyManager,
) {
    /**
     * UMShareAPI is only obtained the first time shareApi is read, not during construction.
     */
    private val shareApiLazy = lazy { UMShareAPI.get(appContext) }

    init {
        PlatformConfig.setQQZone(AppConfig.QQ_APP_ID, AppConfig.QQ_APP_SECRET)
        PlatformConfig.setQQFileProvider("ai.rendaro.apps.xootopia.fileprovider")
        PlatformConfig.setWeixin(AppConfig.WECHAT_APP_ID, AppConfig.WECHAT_APP_SECRET)
        PlatformConfig.setWXFileProvider("ai.rendaro.apps.xootopia.fileprovider")

        UMConfigure.setEncryptEnabled(true)
        UMConfigure.setProcessEvent(true)

        // Only preInit runs during construction, with channel "yyb"; the full init below waits for
        // the privacy callback.
        UMConfigure.preInit(appContext.applicationContext, AppConfig.U_MENG_APP_ID, "yyb")

        // Full SDK initialization only runs once the privacy policy dependency is satisfied
        privacyManager.lazyInvoke(PrivacyManager.DependType.POLICY) {
            UMConfigure.init(
                appContext.applicationContext,
                AppConfig.U_MENG_APP_ID,
                "yyb",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            // An app that returns to the foreground within 10,000 ms (10 s) continues the same
            // analytics session.
            MobclickAgent.setSessionContinueMillis(10_000)

            val testDeviceInfo = UMConfigure.getTestDeviceInfo(appContext)
            // Indexes 0 and 1 are read, so the device id and MAC are logged only when at least two
            // entries come back.
            if (testDeviceInfo != null && testDeviceInfo.size >= 2) {
                Timber.v("UMLog-d:===device info=====")
                Timber.v("UMLog-d:{\"device_id\":\"${testDeviceInfo[0]}\",\"mac\":\"${testDeviceInfo[1]}\"}")
                Timber.v("UMLog-d:===end====")
            } else {
                Timber.w("UMLog-d:no device info found")
            }
            // This is set last, after init and the analytics setup, so anything observing
            // postLogReady sees it only once the SDK is initialized.
            privacyManager.postLogReady.value = true
        }
    }

    /**
     * Public so TrackerCodeRequest can read the UMID; it is computed on first access and then
     * cached.
     */
    val umidLazy = lazy {
        TrackerManager.getUMID(appContext)
    }

    val shareApi: UMShareAPI
        get() = shareApiLazy.value

    fun createShareAction(activity: Activity): ShareAction {
        return ShareAction(activity)
    }

    /**
     * Suspends until PlatformInfoListener gets a callback. For WeChat it first checks that the app
     * is installed. The PlatformException is thrown synchronously inside the suspendCoroutine
     * block, so it reaches the caller before any SDK call is made.
     */
    suspend fun fetchPlatformInfo(activity: Activity, platform: SHARE_MEDIA): Map<String, String> =
        suspendCoroutine { cont ->
            if (platform == SHARE_MEDIA.WEIXIN) {
                if (!shareApi.isInstall(activity, platform)) {
                    // The code is the string resource id of the install prompt, for the caller to
                    // turn into a message.
                    throw PlatformException(R.string.install_wechat_first)
                }
            }
            shareApi.getPlatformInfo(
                activity,
                platform,
                PlatformInfoListener(cont)
            )
        }

    /**
     * 通过友盟登录
     */
    suspend fun loginWithUM(activity: Activity, platform: SHARE_MEDIA): AuthUMengDto {
        val info = fetchPlatformInfo(activity, platform)
        // unionid is read only for WeChat, and other platforms get null. The !! on uid, name and
        // iconurl throw NullPointerException if the platform leaves out a key.
        val unionId = if (platform == SHARE_MEDIA.WEIXIN) info["unionid"] else null
        return AuthUMengDto(
            uid = info["uid"]!!,
            nickname = info["name"]!!,
            figureUrl = info["iconurl"]!!,
            wechatUnionId = unionId
        )
    }

    /**
     * openid is required and !! throws if it is missing, while accessToken may be null.
     */
    suspend fun loginWithUMForWechat(activity: Activity): AuthWechatAppDto {
        val info = fetchPlatformInfo(activity, SHARE_MEDIA.WEIXIN)
        return AuthWechatAppDto(
            openId = info["openid"]!!,
            accessToken = info["accessToken"]
        )
    }

    /**
     * Same bridging as AuthCallbackListener, but it copies the SDK's mutable map with toMap and
     * logs errors before resuming.
     */
    private class PlatformInfoListener(
        private val cont: Continuation<Map<String, String>>
    ) : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {}

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>) {
            cont.resume(data.toMap())
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable) {
            Timber.d("getPlatformInfo => " + error.message)
            cont.resumeWithException(error)
        }

        /**
         * A user backing out of the login screen ends the awaiting call with
         * CancellationException.
         */
        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            cont.resumeWithException(CancellationException())
        }
    }
}

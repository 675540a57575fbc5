/*
 * Runs a DouYin login. The singleton initializes the open SDK once, when it is constructed. Each
 * login sends an authorization request from an activity, then suspends on a one-slot channel until
 * other code sends in the returned auth code. It then exchanges that code through the service's
 * DouYin API for user details. The channel is the only shared state, so exactly one code must be
 * sent after each authorize call.
 */
package app.components

import ai.rendaro.apps.xootopia.douyinapi.DouYinEntryActivity
import ai.rendaro.apps.xootopia.openapi.dto.AuthDouYinDto
import android.app.Activity
import app.config.AppConfig
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import kotlinx.coroutines.channels.Channel
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DouYinManager @Inject constructor(
    val xooService: XooService,
) {
    /**
     * Capacity 1 lets one code be sent before loginWithDouYin reaches receive without the sender
     * suspending; sending null makes the login fail its check.
     */
    val authCodeChannel = Channel<String?>(1)

    init {
        val clientKey = AppConfig.DOUYIN_CLIENT_KEY
        val config = DouYinOpenConfig(clientKey)

        val initialized = DouYinOpenApiFactory.init(config)
        // Throws IllegalStateException when the SDK refuses the config.
        check(initialized)
    }

    fun createAuthorizer(activity: Activity): DouYinOpenApi {
        val api = DouYinOpenApiFactory.create(activity)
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
        val authorized = authorizer.authorize(request)
        check(authorized)
        val authCode = authCodeChannel.receive()
        check(authCode != null)
        return requestForAuthData(authCode)
    }

    suspend fun requestForAuthData(authCode: String): AuthDouYinDto {
        val userInfoResponse = xooService.douYinApi.douyinUserInfoGet(authCode)
        // A non-success response and an empty body both take the error branch, and a null
        // mobilePhoneNumber throws a NullPointerException.
        val body = userInfoResponse.takeIf { it.isSuccessful }?.body()
        return if (body != null) {
            Timber.d("userInfo = $body")
            AuthDouYinDto(
                openId = body.openId,
                nickname = body.nickname,
                avatar = body.avatar,
                mobilePhoneNumber = body.mobilePhoneNumber!!,
            )
        } else {
            error("获取抖音用户信息失败 ：${userInfoResponse.raw().code}")
        }
    }
}

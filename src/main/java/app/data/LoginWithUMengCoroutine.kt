/*
 * Runs a QQ or WeChat sign-in. It gets the platform's authorization from the repository's UMeng
 * manager, using the given activity, and then hands that result and the repository's service to a
 * sign-in coroutine. Any other platform throws IllegalStateException.
 */
package app.data

import ai.rendaro.apps.xootopia.openapi.dto.AuthUMengDto
import ai.rendaro.apps.xootopia.openapi.dto.AuthWechatAppDto
import android.app.Activity
import app.components.SignInUMengCoroutine
import app.components.SignInWechatCoroutine
import app.config.ConverterDispatchers
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.withContext

class LoginWithUMengCoroutine(
    private val platform: SHARE_MEDIA,
    private val repository: UserRepository,
    private val activity: Activity
) {
    /**
     * Only the sign-in step moves to ConverterDispatchers.ioDispatcher. The UMeng authorization
     * call runs in the caller's coroutine context.
     */
    suspend operator fun invoke() {
        when (platform) {
            SHARE_MEDIA.QQ -> {
                val authOpenUserDto: AuthUMengDto = repository.umengManager.loginWithUM(activity, platform)
                withContext(ConverterDispatchers.ioDispatcher){
                    SignInUMengCoroutine(repository.xooService, authOpenUserDto).run()
                }
            }
            // WeChat has its own login call, which returns an AuthWechatAppDto, so it goes to
            // SignInWechatCoroutine rather than the QQ path.
            SHARE_MEDIA.WEIXIN -> {
                val authOpenUserDto: AuthWechatAppDto = repository.umengManager.loginWithUMForWechat(activity)
                withContext(ConverterDispatchers.ioDispatcher){
                    SignInWechatCoroutine(repository.xooService, authOpenUserDto).run()
                }
            }
            else -> throw IllegalStateException("Unknown platform")
        }
    }
}

/*
 * Exposes the signed-in user that the service publishes, and routes each way of getting a session
 * through that service. These are DouYin authorization, restoring a saved session token, and
 * logout. Login and token restore run their jobs on ConverterDispatchers.ioDispatcher, while
 * logout uses Dispatchers.IO. Logout also removes the WeChat authorization through UMeng and
 * suspends until that finishes.
 */
package app.data

import ai.rendaro.apps.xootopia.openapi.dto.UserDto
import android.app.Activity
import app.components.ActivityStack
import app.components.DouYinManager
import app.components.XooService
import app.components.SessionTokenLoginJob
import app.components.SignInDouYinCoroutine
import app.components.logOutCoroutine
import app.config.ConverterDispatchers
import app.core.umeng.UMengManager
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

@Singleton
class UserRepository @Inject constructor(
    val activityProvider: ActivityStack,
    val umengManager: UMengManager,
    val douYinManager: DouYinManager,
    val xooService: XooService
) {
    /**
     * This is the service's own StateFlow, so the repository keeps no separate copy of the user.
     */
    val userState: StateFlow<UserDto?> = xooService.userFlow
    suspend fun getSessionToken(): String? {
        // A StateFlow always holds a value, so first() returns the current user without waiting. A
        // null user gives a null token.
        val state = userState.first()
        return if (state != null) {
            state.sessionToken
        } else null
    }
    suspend fun loginWithDouYin(activity: Activity)  {
        val authOpenUserDto = douYinManager.loginWithDouYin(activity)
        withContext(ConverterDispatchers.ioDispatcher){
            SignInDouYinCoroutine(xooService, authOpenUserDto).run()
        }
    }
    suspend fun saveSessionToken(sessionToken: String)  {
        withContext(ConverterDispatchers.ioDispatcher) {
            SessionTokenLoginJob(xooService, sessionToken).run()
        }
    }
    /**
     * The server logout finishes before the WeChat authorization is removed. The call returns only
     * after UMeng invokes one of the listener callbacks below.
     */
    suspend fun logout() {
        withContext(Dispatchers.IO){
            xooService.logOutCoroutine()
        }
        // Wait until UMeng reports back on removing the WeChat authorization
        suspendCoroutine<Unit> { continuation ->
            umengManager.shareApi.deleteOauth(activityProvider.currentActivity, SHARE_MEDIA.WEIXIN, object :
                UMAuthListener {
                // onStart does not resume the coroutine, so logout keeps waiting for a final
                // callback.
                override fun onStart(media: SHARE_MEDIA?) {}

                override fun onComplete(media: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    continuation.resume(Unit)
                }

                // An error still resumes with Unit, so a failed WeChat deauthorization does not
                // make logout throw.
                override fun onError(media: SHARE_MEDIA?, action: Int, error: Throwable?) {
                    continuation.resume(Unit)
                }

                override fun onCancel(media: SHARE_MEDIA?, action: Int) {
                    continuation.resume(Unit)
                }
            })
        }
    }
}

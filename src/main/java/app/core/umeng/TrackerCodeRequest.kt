/*
 * Fetches a tracker code from the UMeng tracker service and exposes it as a suspending call.
 * requestCode suspends and hands TrackerManager the app id, the manager's UMID, the device id and
 * the source. A private handler then resumes the coroutine with the generated code or with the
 * failure.
 */
package app.core.umeng

import app.config.AppConfig
import com.umeng.socialize.tracker.TrackerManager
import com.umeng.socialize.tracker.TrackerResultHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class TrackerCodeRequest(
    private val uMengManager: UMengManager,
    private val deviceId: String,
    private val trackerSource: String
) {

    private class TrackerCodeHandler(
        private val cont: Continuation<String>
    ) : TrackerResultHandler {
        override fun codeGenerateSuccess(code: String) {
            cont.resume(code)
        }

        override fun codeGenerateFailed(err: Throwable) {
            cont.resumeWithException(err)
        }

    }

    /**
     * Reading umidLazy here makes the first request trigger the UMID lookup, and later requests
     * reuse the cached value.
     */
    suspend fun requestCode() = suspendCoroutine<String> { cont ->
        TrackerManager.requestTrackerCode(
            uMengManager.appContext,
            AppConfig.U_MENG_APP_ID,
            uMengManager.umidLazy.value,
            deviceId,
            trackerSource,
            null as String?,
            TrackerCodeHandler(cont)
        )
    }

}

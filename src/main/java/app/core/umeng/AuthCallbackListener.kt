/*
 * Bridges the UMeng authorization callbacks to a suspended coroutine. A completed call resumes it
 * with the returned key-value data, while an error or a user cancel resumes it with an exception.
 */
package app.core.umeng

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AuthCallbackListener(
    private val cont: Continuation<Map<String, String>>
) : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA?) {

    }

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>) {
        cont.resume(data)
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable) {
        cont.resumeWithException(error)
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        // A cancel is reported as java.util.concurrent.CancellationException rather than as a
        // platform error.
        cont.resumeWithException(CancellationException())
    }

}

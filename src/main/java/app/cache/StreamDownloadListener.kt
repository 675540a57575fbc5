/*
 * Completes a cancellable coroutine from download callbacks. Success hands back an open stream on
 * the downloaded file, which the receiver must close. Failure resumes with an exception naming the
 * URL, code and message, and start, progress and retry are ignored.
 */
package app.cache

import com.coolerfall.download.DownloadCallback
import java.io.File
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class StreamDownloadListener(
    private val consumer: CancellableContinuation<InputStream?>,
    private val url: String
) : DownloadCallback() {

    override fun onFailure(downloadId: Int, code: Int, msg: String?) {
        consumer.resumeWithException(IllegalStateException("Failed to complete download: $url $code $msg"))
    }

    override fun onStart(downloadId: Int, total: Long) {}

    override fun onProgress(downloadId: Int, current: Long, total: Long) {}

    override fun onSuccess(downloadId: Int, filePath: String) {
        consumer.resume(File(filePath).inputStream())
    }

    override fun onRetry(downloadId: Int) {}
}

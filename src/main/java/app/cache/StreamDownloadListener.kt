package app.cache

import i.f.a.a
import java.io.File
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class StreamDownloadListener(
    private val consumer: CancellableContinuation<InputStream?>,
    private val url: String
) : a {

    override fun a(downloadId: Int, code: Int, msg: String?) {
        consumer.resumeWithException(IllegalStateException("Failed to complete download: $url $code $msg"))
    }

    override fun b(downloadId: Int, total: Long) {}

    override fun c(downloadId: Int, current: Long, total: Long) {}

    override fun d(downloadId: Int, filePath: String) {
        // The caller must close this stream. The downloaded file stays on disk; nothing here
        // deletes it.
        consumer.resume(File(filePath).inputStream())
    }

    override fun e(downloadId: Int) {}
}

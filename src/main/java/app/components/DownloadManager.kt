package app.components

import android.content.Context
import android.net.Uri
import android.util.Log
import timber.log.Timber
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadManager @Inject constructor(
    private val context: Context
) {

    private val downloader: i.f.a.k_2 = i.f.a.k_2.a()
        .threadPoolSize(4)
        .logger { Timber.d("DownloadManager %s", it) }
        .context(context)
        .build()
    /**
     * Keyed by url and guarded by locking on the map itself. A CallbackGroup's onDone removes its
     * entry, so the next request for that url starts a new group.
     */
    private val activeDownloads = HashMap<String, CallbackGroup>()

    fun startDownload(
        url: String,
        downloadCallback: i.f.a.a,
        priority: i.f.a.q_2,
    ): Cancellable {
        // Downloads of the same url share one callback group, removed again once the download is done
        val callbackGroup = synchronized(activeDownloads) {
            if (activeDownloads.containsKey(url)) {
                activeDownloads[url]
            } else {
                CallbackGroup {
                    synchronized(activeDownloads) {
                        activeDownloads.remove(url)
                    }
                }.also {
                    activeDownloads[url] = it
                }
            }
        }
        // Never null here: the map only ever holds non-null groups, and the block above either
        // finds one or inserts one.
        callbackGroup?.callbacks?.add(downloadCallback)

        // When this check holds, the callback has already joined the url's group, and the returned
        // handle carries id -1.
        if (downloader.a(url)) {
            return DownloadCancelHandle(downloader, -1)
        }

        // The cache file name is the hex MD5 of the url, so the same url always maps to the same
        // 32-character file name.
        val destinationFilePath = context.cacheDir.absolutePath + File.separator + md5(url)
        val builder = i.f.a.l_2.b_2()
        val uri = Uri.parse(url)
        Objects.requireNonNull(uri, "uri == null")
        builder.a = uri
        val scheme = uri.scheme
        // Any other scheme, or none, throws IllegalArgumentException.
        require("http" == scheme || "https" == scheme) {
            "url should start with http or https"
        }
        builder.b = 5
        // 2 s is 2000 ms. The check keeps the millisecond value within Int range.
        val connectTimeout = TimeUnit.SECONDS.toMillis(2L).also {
            require(it <= Int.MAX_VALUE.toLong()) { "interval too large" }
        }
        builder.c = connectTimeout
        // 1 s is 1000 ms, under the same Int-range check.
        val readTimeout = TimeUnit.SECONDS.toMillis(1L).also {
            require(it <= Int.MAX_VALUE.toLong()) { "interval too large" }
        }
        builder.g = readTimeout
        builder.h = 0
        // Throws if something at the destination path is already a directory.
        require(!File(destinationFilePath).isDirectory) {
            "destinationFilePath cannot be a directory"
        }
        builder.e = destinationFilePath
        builder.i_4 = callbackGroup
        builder.f = priority
        val downloadRequest = i.f.a.l_2(builder, null)

        var downloadId = -1
        if (!downloader.a(downloadRequest.g.toString())) {
            downloadRequest.e = downloader.a_5
            downloadRequest.p = downloader.b.a()
            val queue = downloader.e
            Objects.requireNonNull(queue)
            val requestId = downloadRequest.b
            // State of an already queued request with the same id, 1 when there is none
            val state = synchronized(queue.b) {
                queue.b.firstOrNull { it.b == requestId }?.f ?: 1
            }
            // The request is queued only when no queued request with this id is in a state other
            // than 1.
            if (state == 1 && queue.a(downloadRequest.g) == 1) {
                downloadRequest.l = queue
                // A negative id gets a fresh one from the queue's counter, so every queued request
                // has a non-negative id.
                if (downloadRequest.b < 0) {
                    downloadRequest.b = queue.f.incrementAndGet()
                }
                // Uses the same lock as the lookup above.
                synchronized(queue.b) {
                    queue.b.add(downloadRequest)
                }
                queue.c.add(downloadRequest)
                downloadId = downloadRequest.b
            } else {
                Log.w(i.f.a.m_2.a, "the download requst is in downloading")
            }
        }

        // downloadId is still -1 when nothing was queued, and the handle then carries -1.
        if (downloadId != -1) {
            callbackGroup!!
        }

        return DownloadCancelHandle(downloader, downloadId)
    }

    private fun md5(string: String): String {
        try {
            val instance = MessageDigest.getInstance("MD5")
            val digest = instance.digest(string.toByteArray())
            val sb = StringBuffer()
            for (b in digest) {
                // Masking maps a signed byte into 0..255, so -1 becomes "ff" rather than
                // "ffffffff".
                val i: Int = b.toInt() and 0xff
                var hexString = Integer.toHexString(i)
                // Pads to two digits, so 0x0a gives "0a" and every byte adds exactly two
                // characters.
                if (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            // Java platforms are required to provide MD5, so this is rethrown unchecked.
            throw RuntimeException(e)
        }
    }

    /**
     * Fans each event out to every callback registered for one url.
     */
    private class CallbackGroup(
        private val onDone: () -> Unit
    ) : i.f.a.a {

        val callbacks = arrayListOf<i.f.a.a>()

        override fun a(downloadId: Int, filesize: Int, md5: String) {
            // onDone runs first, so a startDownload for the same url made from inside a callback
            // creates a new group. Each callback then hears this event once and is dropped.
            onDone()
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next()
                callback.a(downloadId, filesize, md5)
                iterator.remove()
            }
        }

        override fun b(downloadId: Int, bytes: Long) {
            callbacks.forEach {
                it.b(downloadId, bytes)
            }
        }

        override fun c(downloadId: Int, current: Long, total: Long) {
            callbacks.forEach {
                it.c(downloadId, current, total)
            }
        }

        override fun d(downloadId: Int, errMsg: String) {
            // This path carries an error message. It removes the url entry and the callbacks in
            // the same way as a.
            onDone()
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next()
                callback.d(downloadId, errMsg)
                iterator.remove()
            }
        }

        override fun e(downloadId: Int) {
            callbacks.forEach {
                it.e(downloadId)
            }
        }
    }
}

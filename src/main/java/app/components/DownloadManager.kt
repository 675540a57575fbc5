/*
 * Downloads urls into the app's cache directory through the coolerfall download library and fans
 * each download's events out to every caller that asked for the same url. startDownload finds or
 * creates a CallbackGroup for the url under a lock on activeDownloads and adds the caller's
 * callback. It builds and queues a new request only when the library is not already downloading
 * that url. The group is the one callback handed to the library; on success or failure it drops
 * its map entry first, then notifies and clears its callbacks, so a later request for the url
 * starts over.
 */
package app.components

import android.content.Context
import android.net.Uri
import timber.log.Timber
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadManager @Inject constructor(
    private val context: Context
) {

    /**
     * One shared library instance with a pool of four threads; its log lines go to Timber.
     */
    private val downloader: com.coolerfall.download.DownloadManager = com.coolerfall.download.DownloadManager.Builder()
        .threadPoolSize(4)
        .logger { Timber.d("DownloadManager %s", it) }
        .context(context)
        .build()
    /**
     * Maps a url to the group fanning out its events; read and written only inside
     * synchronized(activeDownloads), including the removal made from a group's onDone.
     */
    private val activeDownloads = HashMap<String, CallbackGroup>()

    fun startDownload(
        url: String,
        downloadCallback: com.coolerfall.download.DownloadCallback,
        priority: com.coolerfall.download.Priority,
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
        // The callback joins the group before the busy check, so a caller for a url already in
        // progress still receives that download's events.
        callbackGroup?.callbacks?.add(downloadCallback)

        if (downloader.isDownloading(url)) {
            // No second request is queued for a busy url; the handle gets -1 instead of a download
            // id.
            return DownloadCancelHandle(downloader, -1)
        }

        // The file name is the url's MD5 hex, so the same url always maps to the same cache file.
        val destinationFilePath = context.cacheDir.absolutePath + File.separator + md5(url)
        val builder = com.coolerfall.download.DownloadRequest.Builder()
        val uri = Uri.parse(url)
        builder.uri(uri)
        builder.retryTime(5)
        builder.retryInterval(2L, TimeUnit.SECONDS)
        builder.progressInterval(1L, TimeUnit.SECONDS)
        builder.allowedNetworkTypes(0)
        builder.destinationFilePath(destinationFilePath)
        builder.downloadCallback(callbackGroup)
        builder.priority(priority)
        val downloadRequest = builder.build()

        val downloadId = downloader.add(downloadRequest)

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
                // Masking turns the signed byte into 0..255: byte -1 becomes 255, written "ff";
                // byte 10 gives "a", padded to "0a", so the result is always 32 characters.
                val i: Int = b.toInt() and 0xff
                var hexString = Integer.toHexString(i)
                if (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    private class CallbackGroup(
        private val onDone: () -> Unit
    ) : com.coolerfall.download.DownloadCallback() {

        val callbacks = arrayListOf<com.coolerfall.download.DownloadCallback>()

        /**
         * onDone runs before the callbacks, so a startDownload made from inside one of them
         * creates a new group instead of joining this finished one.
         */
        override fun onFailure(downloadId: Int, filesize: Int, md5: String) {
            onDone()
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next()
                callback.onFailure(downloadId, filesize, md5)
                iterator.remove()
            }
        }

        override fun onStart(downloadId: Int, bytes: Long) {
            callbacks.forEach {
                it.onStart(downloadId, bytes)
            }
        }

        override fun onProgress(downloadId: Int, current: Long, total: Long) {
            callbacks.forEach {
                it.onProgress(downloadId, current, total)
            }
        }

        override fun onSuccess(downloadId: Int, errMsg: String) {
            // This path carries the downloaded file path. It removes the url entry and the callbacks in
            // the same way as onFailure.
            onDone()
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next()
                callback.onSuccess(downloadId, errMsg)
                iterator.remove()
            }
        }

        override fun onRetry(downloadId: Int) {
            callbacks.forEach {
                it.onRetry(downloadId)
            }
        }
    }
}

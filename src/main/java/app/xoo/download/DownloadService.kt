/*
 * Downloads URLs into the app's cache directory through one DownloadManager with four worker
 * threads, and merges concurrent requests for the same URL. download finds or creates the URL's
 * CallbackGroup under a lock and adds the caller's callback to it. It submits a request only if
 * the manager is not already fetching that URL. The group is the callback given to the manager and
 * relays each event to its members; on success or failure it removes itself from callbackGroups.
 */
package app.xoo.download

import android.content.Context
import android.net.Uri
import android.util.Log
import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.DownloadRequest
import com.coolerfall.download.Priority
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class DownloadService(val context: Context) {

    val downloadManager = DownloadManager.Builder().run {
        threadPoolSize(4)
        logger {
            Log.d("DownloadService", "DownloadManager $it")
        }
        context(context)
        build()
    }

    /**
     * onDone runs first on success and failure. So a download(url) made from inside a member
     * callback creates a new group instead of joining this finishing one.
     */
    class CallbackGroup(val onDone: () -> Unit) : DownloadCallback() {

        val callbacks = CopyOnWriteArrayList<DownloadCallback>()

        override fun onFailure(taskId: Int, code: Int, message: String?) {
            this.onDone()
            // CopyOnWriteArrayList iterators do not support remove()
            for (callback in callbacks) {
                callback.onFailure(taskId, code, message)
                callbacks.remove(callback)
            }
        }

        override fun onStart(taskId: Int, size: Long) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                iterator.next().onStart(taskId, size)
            }
        }

        override fun onProgress(taskId: Int, downloaded: Long, total: Long) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                iterator.next().onProgress(taskId, downloaded, total)
            }
        }

        override fun onSuccess(taskId: Int, path: String?) {
            this.onDone()
            for (callback in callbacks) {
                callback.onSuccess(taskId, path)
                callbacks.remove(callback)
            }
        }

        override fun onRetry(taskId: Int) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                iterator.next().onRetry(taskId)
            }
        }
    }

    /**
     * Keyed by the exact URL string; every access, including the removal in onDone, is made inside
     * synchronized(callbackGroups).
     */
    val callbackGroups = HashMap<String, CallbackGroup>()

    fun download(url: String, downloadCallback: DownloadCallback, priority: Priority): Cancelable {

        val group = synchronized(callbackGroups) {
            if (callbackGroups.containsKey(url)) {
                callbackGroups[url]
            } else {
                val group = CallbackGroup {
                    synchronized(callbackGroups) {
                        callbackGroups.remove(url)
                    }
                }
                callbackGroups[url] = group
                group
            }
        }
        group?.callbacks?.add(downloadCallback)

        // The callback just added rides on the existing task, so no second request is made.
        if (downloadManager.isDownloading(url)) {
            return DownloadHandle(downloadManager, group, downloadCallback, -1)
        }

        // The file name is the lowercase hex MD5 of the URL's UTF-8 bytes, so a given URL always
        // maps to the same cache file. Each byte gives two digits: 0x0a becomes "a", padded to
        // "0a", for 32 characters in all.
        val destinationFilePath = try {
            val bytes = url.toByteArray(charset("UTF-8"))
            val md = MessageDigest.getInstance("MD5")
            md.update(bytes, 0, bytes.size)
            val bs = md.digest()
            val buffer = StringBuffer()
            for (b in bs) {
                // Masks to 0..255 so a negative byte such as -1 becomes ff instead of a
                // sign-extended value.
                val bt = b.toInt().and(0xff)
                val str = Integer.toHexString(bt)
                if (str.length == 1) {
                    buffer.append('0')
                }
                buffer.append(str)
            }
            buffer.toString()
        } catch (ex: NoSuchAlgorithmException) {
            throw RuntimeException(ex)
        }.let {
            context.cacheDir.absolutePath + File.separator + it
        }

        val request = DownloadRequest.Builder().run {
            uri(Uri.parse(url))
            retryTime(5)
            retryInterval(2, TimeUnit.SECONDS)
            progressInterval(1, TimeUnit.SECONDS)
            allowedNetworkTypes(0)
            destinationFilePath(destinationFilePath)
            // The manager reports to the group, not to the caller's callback.
            downloadCallback(group)
            priority(priority)
            build()
        }

        // add returns the task id that cancel later passes back to the manager.
        return DownloadHandle(downloadManager, group, downloadCallback, downloadManager.add(request))
    }
}

package app.xoo.download

import android.content.Context
import android.net.Uri
import android.util.Log
import app.xoo.download.core.DownloadCallback
import app.xoo.download.core.DownloadManager
import app.xoo.download.core.DownloadQueue
import app.xoo.download.core.DownloadTask
import app.xoo.download.core.Priority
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

    class CallbackGroup(val onDone: () -> Unit) : DownloadCallback {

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

        override fun onCancel(taskId: Int) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                iterator.next().onCancel(taskId)
            }
        }
    }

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

        if (downloadManager.isDownloading(url)) {
            return DownloadHandle(downloadManager, group, downloadCallback, -1)
        }

        val destinationFilePath = try {
            val bytes = url.toByteArray(charset("UTF-8"))
            val md = MessageDigest.getInstance("MD5")
            md.update(bytes, 0, bytes.size)
            val bs = md.digest()
            val buffer = StringBuffer()
            for (b in bs) {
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

        val request = DownloadTask.Builder().run {
            uri = Uri.parse(url)

            require(uri.scheme == "http" || uri.scheme == "https") {
                "url should start with http or https"
            }

            retryCount = 5

            intervalMillis = TimeUnit.SECONDS.toMillis(2).apply {
                require(this <= Int.MAX_VALUE) { "interval too large" }
            }

            backoffMillis = TimeUnit.SECONDS.toMillis(1).apply {
                require(this <= Int.MAX_VALUE) { "interval too large" }
            }

            resumeOffset = 0

            destination =
                destinationFilePath.apply {
                    require(!File(this).isDirectory) {
                        "destinationFilePath cannot be a directory"
                    }
                }

            this.group = group

            this.priority = priority

            DownloadTask(this)
        }

        var taskId = -1
        with(downloadManager) {
            if (!isDownloading(request.uri.toString())) {
                request.context = this.context
                request.order = this.orderProvider.next()
                with(queue) {
                    if ((synchronized(tasks) {
                            tasks.firstOrNull { it.id == request.id }?.state
                        } ?: 1) == 1
                        && canEnqueue(request.uri) == 1
                    ) {
                        request.queue = this
                        if (request.id < 0) {
                            request.id = this.idCounter.incrementAndGet()
                        }
                        synchronized(tasks) {
                            tasks.add(request)
                        }
                        pending.add(request)
                        taskId = request.id
                    } else {
                        Log.w(DownloadQueue.TAG, "the download requst is in downloading")
                    }
                }
            }
        }
        return DownloadHandle(downloadManager, group, downloadCallback, taskId)
    }
}

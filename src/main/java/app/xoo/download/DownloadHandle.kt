package app.xoo.download

import app.xoo.download.core.DownloadCallback
import app.xoo.download.core.DownloadManager

class DownloadHandle(
    val manager: DownloadManager,
    val callbackGroup: DownloadService.CallbackGroup?,
    val downloadCallback: DownloadCallback,
    val taskId: Int
) :
    Cancelable {
    override fun cancel() {
        if (taskId == -1) return
        this.callbackGroup?.callbacks?.remove(this.downloadCallback)
        val queue = manager.queue
        synchronized(queue.tasks) {
            queue.tasks.firstOrNull { it.id == taskId }?.canceled = true
        }
    }
}

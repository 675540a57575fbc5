/*
 * Cancels one caller's part in a download by detaching its callback from the shared URL group and
 * then cancelling the manager task.
 */
package app.xoo.download

import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager

class DownloadHandle(
    val manager: DownloadManager,
    val callbackGroup: DownloadService.CallbackGroup?,
    val downloadCallback: DownloadCallback,
    val taskId: Int
) :
    Cancelable {
    override fun cancel() {
        // Handles that joined an already running download carry -1, and cancel returns at once for
        // them.
        if (taskId == -1) return
        this.callbackGroup?.callbacks?.remove(this.downloadCallback)
        manager.cancel(taskId)
    }
}

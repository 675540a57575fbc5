/*
 * Logs each download event for the app update package at debug level through Timber, and does
 * nothing else with the task, the error code or the extra info.
 */
package app.components

import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import timber.log.Timber

class ApkDownloadLogger : DownloadListener {

  override fun onReceive(downloadTask: DownloadTask) {
    Timber.d("downloadListener receive apk file")
  }

  override fun onCompleted(downloadTask: DownloadTask) {
    Timber.d("downloadListener download apk file success")
  }

  override fun onFailed(downloadTask: DownloadTask, code: Int, extInfo: String) {
    Timber.d("downloadListener download apk file fail")
  }
}

package app.components

import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

/**
 * Only logs each download stage; the task, failure code and extInfo are never read.
 */
class ApkDownloadLogger : DownloadListener {

  override fun onReceive(downloadTask: DownloadTask) {
    s.a.a.d.a("downloadListener receive apk file")
  }

  override fun onCompleted(downloadTask: DownloadTask) {
    s.a.a.d.a("downloadListener download apk file success")
  }

  override fun onFailed(downloadTask: DownloadTask, code: Int, extInfo: String) {
    s.a.a.d.a("downloadListener download apk file fail")
  }
}

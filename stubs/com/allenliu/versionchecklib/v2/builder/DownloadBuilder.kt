// Stand-in for CheckVersionLib's builders (not served): the version request runs on a worker thread, and its answer
// (the response body, or the failure) reaches the listener on the main thread; a version that the listener returns is
// offered in the upgrade dialog (UIActivity). No APK download.
package com.allenliu.versionchecklib.v2.builder

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import com.allenliu.versionchecklib.v2.ui.UIActivity
import java.net.HttpURLConnection
import java.net.URL

class RequestVersionBuilder {
    private var requestUrl: String? = null

    fun setRequestUrl(url: String) = apply { requestUrl = url }

    fun request(listener: RequestVersionListener) = DownloadBuilder(requireNotNull(requestUrl), listener)
}

class DownloadBuilder(private val requestUrl: String, private val listener: RequestVersionListener) {
    private var newestVersionCode: Int? = null
    private var versionBundle: UIData? = null

    fun setNewestVersionCode(code: Int) = apply { newestVersionCode = code }

    fun executeMission(context: Context) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val answer = runCatching {
                val connection = URL(requestUrl).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode}")
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
            }
            main.post {
                answer.fold(
                    { answer ->
                        versionBundle = listener.onRequestVersionSuccess(this, answer)?.also {
                            context.startActivity(Intent(context, UIActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("title", it.title).putExtra("content", it.content).putExtra("download_url", it.downloadUrl))
                        }
                    },
                    { listener.onRequestVersionFailure(it.message ?: it.toString()) })
            }
        }.start()
    }
}

class UIData private constructor() {
    internal var title: String? = null
    internal var content: String? = null
    internal var downloadUrl: String? = null

    fun setTitle(title: String) = apply { this.title = title }
    fun setContent(content: String) = apply { this.content = content }
    fun setDownloadUrl(url: String) = apply { downloadUrl = url }

    companion object {
        @JvmStatic
        fun create() = UIData()
    }
}

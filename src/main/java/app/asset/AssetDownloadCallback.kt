/*
 * Adapts download-library callbacks to a coroutine suspended on one asset's download. Success
 * resumes it with the downloaded file path and failure resumes it with an exception. Start,
 * progress and retry events write a percentage into the asset's progress value.
 */
package app.asset

import com.coolerfall.download.DownloadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class AssetDownloadCallback(
    private val assetData: RemoteAssetData,
    private val coroutine: Continuation<String?>
) :
    DownloadCallback() {

    override fun onFailure(id: Int, code: Int, msg: String?) {
        // A continuation can be resumed only once and a second resume throws, so the exception is
        // caught and logged rather than propagated.
        try {
            coroutine.resumeWithException(IllegalStateException("Download failed $code $msg"))
        } catch (exception: Exception) {
            Timber.e(exception, "resumeWithException  exception -- ${exception.message}")
        }
    }

    override fun onStart(id: Int, total: Long) {
        assetData.progress.value = 0
    }

    override fun onProgress(id: Int, current: Long, total: Long) {
        // This is the percentage of bytes received, for example 512 of 2048 gives 25.
        assetData.progress.value = (current.toFloat() / total * 100).toInt()
    }

    override fun onSuccess(id: Int, filePath: String) {
        Timber.d("Finish ${assetData.name}: ${assetData.progress.value} ")
        try {
            coroutine.resume(filePath)
        } catch (exception: Exception) {
            Timber.e(exception, "resume exception -- ${exception.message}")
        }
    }

    override fun onRetry(id: Int) {
        assetData.progress.value = 0
    }
}

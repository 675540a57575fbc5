package app.xoo.download

import com.coolerfall.download.DownloadCallback
import java.io.File

/**
 * Reads the downloaded LATEST_VERSION_WITH_CODE_REALITY file ("<name> <code>") and downloads that version's APK zip
 * from the same folder; a failed check closes the progress dialog.
 */
class VersionCheckCallback(private val manager: XooRealityManager) : DownloadCallback() {
    override fun onSuccess(taskId: Int, path: String?) {
        manager.versionCheckHandle = null
        val versionName = path?.let { File(it).readText().trim().split(' ')[0] }
        if (versionName.isNullOrEmpty()) {
            onFailure(taskId, -1, "no version in $path")
        } else {
            manager.downloadApk("${XooRealityManager.apkUrl}$versionName.zip")
        }
    }

    override fun onFailure(taskId: Int, code: Int, message: String?) {
        manager.versionCheckHandle = null
        manager.progressDialog?.dismiss()
    }
}

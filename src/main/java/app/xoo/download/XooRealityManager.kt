/*
 * Installs and launches a companion app package from the current FragmentActivity. startInstall
 * shows a ProgressDialogFragment and starts a version-file download. downloadApk fetches a zip,
 * drives the dialog's bar, extracts the zip into apkDirPath and hands the APK to the system
 * installer through a FileProvider URI. launchXooReality starts the app's activity with extras
 * from a params map and queues an optional result callback, which activityResultLauncher pops in
 * launch order. One instance is shared and rebound whenever getInstance receives a different
 * activity.
 */
package app.xoo.download

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.Priority
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class XooRealityManager private constructor(var activity: FragmentActivity) {

    companion object {
        @JvmField
        val is64Bit = Process.is64Bit()

        /** Where Xoo Reality's version file and APK zips are downloaded from; tests point it at the stub server. */
        var apkUrl = "https://pages.example/eng/fe/xootopia/apk/"

        /**
         * Created by the first getInstance call and rebound by later calls that pass another
         * activity.
         */
        private var instance: XooRealityManager? = null

        @JvmStatic
        fun getInstance(activity: FragmentActivity): XooRealityManager {
            if (instance == null) {
                instance = XooRealityManager(activity)
            } else if (instance!!.activity !== activity) {
                instance!!.apply {
                    this.activity = activity
                    this.installLauncher = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { }
                    this.activityResultLauncher = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) {
                        if (activityResultCallbacks.isNotEmpty()) {
                            activityResultCallbacks.removeFirst()(it)
                        }
                    }
                }
            }
            return instance!!
        }
    }

    val downloadService: DownloadService by lazy {
        DownloadService(activity)
    }

    /**
     * Its result is ignored; it only starts the installer.
     */
    var installLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Queue of result handlers. Each result removes and runs the oldest one, so results pair with
     * callbacks only by order, and a result that arrives with the queue empty is dropped.
     */
    val activityResultCallbacks = mutableListOf<((ActivityResult) -> Unit)>()

    var activityResultLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (activityResultCallbacks.isNotEmpty()) {
                activityResultCallbacks.removeFirst()(it)
            }
        }

    /**
     * Resolved once, on first use, from whichever activity is current then.
     */
    val apkDirPath: String by lazy(XooRealityDirProvider(this))

    var progressDialog: ProgressDialogFragment? = null

    @Volatile
    var versionCheckHandle: Cancelable? = null

    @Volatile
    var apkDownloadHandle: Cancelable? = null

    var apkPath: String? = null

    fun getApkStatus(): ApkStatus {
        // Returns the first installed package with this name, together with its versionName, or
        // (false, "") when there is none.
        activity.packageManager.getInstalledPackages(0).forEach {
            if (it.packageName == "ai.rendaro.xoo.reality") {
                return ApkStatus(true, it.versionName)
            }
        }
        return ApkStatus(false, "")
    }

    fun downloadApk(url: String) {
        // Only the latest handle is kept; both completion paths clear it.
        apkDownloadHandle =
            downloadService.download(url, object : DownloadCallback() {
                override fun onFailure(taskId: Int, code: Int, message: String?) {
                    progressDialog?.dismiss()
                    apkDownloadHandle = null
                }

                override fun onStart(taskId: Int, size: Long) {
                }

                override fun onProgress(taskId: Int, downloaded: Long, total: Long) {
                    progressDialog?.apply {
                        // Percent of bytes received; for example, 512 of 2048 gives 0.25 * 100 =
                        // 25.
                        progressBar?.progress = (downloaded / total.toFloat() * 100).toInt()
                    }
                }

                override fun onSuccess(taskId: Int, path: String?) {
                    progressDialog?.dismiss()
                    apkDownloadHandle = null
                    if (path != null) {
                        val apkDirPath = apkDirPath
                        var extractedApk: File? = null
                        try {
                            // Canonical so that isInsideDir compares resolved paths; entries that
                            // resolve outside this directory, such as "../x", are skipped.
                            val baseDir = File(apkDirPath).canonicalFile
                            ZipFile(path).use { zf ->
                            val entries: Enumeration<*> = zf.entries()
                            while (entries.hasMoreElements()) {
                                val entry = entries.nextElement() as ZipEntry
                                val entryName = entry.name
                                if (entry.isDirectory) {
                                    val directoryPath = "$apkDirPath/$entryName"
                                    val directory = File(directoryPath)
                                    if (!isInsideDir(baseDir, directory)) {
                                        continue
                                    }
                                    directory.mkdirs()
                                } else {
                                    val filePath = "$apkDirPath/$entryName"
                                    val file = File(filePath)
                                    if (!isInsideDir(baseDir, file)) {
                                        continue
                                    }
                                    val zi = zf.getInputStream(entry)
                                    val bi = BufferedInputStream(zi)
                                    bi.use {
                                    val fileParent = file.parentFile
                                    if (fileParent != null && !fileParent.exists()) {
                                        fileParent.mkdirs()
                                    }
                                    val fos = FileOutputStream(file)
                                    val bos = BufferedOutputStream(fos)
                                    bos.use {
                                    val readContent = ByteArray(4096)
                                    var readCount: Int
                                    // Copies in 4096-byte chunks until read returns -1 at the end
                                    // of the entry.
                                    while (bi.read(readContent, 0, 4096)
                                            .also { readCount = it } != -1
                                    ) {
                                        bos.write(readContent, 0, readCount)
                                    }
                                    bos.flush()
                                    }
                                    }
                                    // If the zip holds several .apk files (in any letter case),
                                    // the last one written is the one used.
                                    if (file.name.endsWith(".apk", true)) {
                                        extractedApk = file
                                    }
                                }
                            }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any error during extraction discards the APK found so far, so the
                            // install branch below is not taken for this run.
                            extractedApk = null
                        }
                        apkPath = extractedApk?.absolutePath
                        // The downloaded zip is deleted whether or not extraction succeeded.
                        File(path).delete()
                    }
                    if (apkPath != null) {
                        val file = File(apkPath!!)
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        // The installer needs read access to the content URI, hence the grant
                        // flag.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // The authority must match a FileProvider declared by the app, or
                        // getUriForFile throws IllegalArgumentException.
                        val uri = FileProvider.getUriForFile(
                            activity, activity.packageName + ".fileprovider", file
                        )
                        intent.setDataAndType(uri, "application/vnd.android.package-archive")
                        installLauncher.launch(intent)
                    } else {
                        // Goes through this callback's own onFailure with code -1, which dismisses
                        // the dialog and clears the handle again.
                        onFailure(taskId, -1, "filePath -- $path")
                    }
                }

                override fun onRetry(taskId: Int) {
                }
            }, Priority.HIGH)
    }

    fun startInstall(flags: Int = 0) {
        if (getApkStatus().isInstalled) {
            throw IllegalStateException("Xoo Reality is already installed, you should call startCamera instead")
        }

        // Dismissing this dialog, by its button or when the download ends, runs
        // InstallCancelAction.
        ProgressDialogFragment(InstallCancelAction(this)).let {
            it.show(activity.supportFragmentManager, null)
            progressDialog = it
        }

        // A fresh dialog is shown on each call, but a version check already in flight is not
        // started twice.
        if (versionCheckHandle == null) {
            versionCheckHandle = downloadService.download(
                "${apkUrl}LATEST_VERSION_WITH_CODE_REALITY",
                VersionCheckCallback(this),
                Priority.HIGH
            )
        }
    }

    fun launchXooReality(params: Map<String, Any?>) {

        if (!getApkStatus().isInstalled) {
            throw IllegalStateException("Xoo Reality is not installed")
        }

        ((params as MutableMap<String, Any?>).remove("activity_result_callback") as? ((ActivityResult) -> Unit))?.let {
            activityResultCallbacks.add(it)
        }

        Intent().apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setClassName(
                "ai.rendaro.xoo.reality",
                "ai.rendaro.xoo.reality.view.XooRealityActivity"
            )
            ((params as MutableMap<String, Any?>).remove("pref_bundle") as? Bundle)?.let {
                putExtras(it)
            }
            params.forEach {
                // Only String, Array and Uri values are used, and a Uri becomes the intent data.
                // Any other type, including null, is skipped.
                when (val value = it.value) {
                    is String -> {
                        putExtra(it.key, value)
                    }
                    is Array<*> -> {
                        putExtra(it.key, value as Serializable)
                    }
                    is Uri -> {
                        data = value
                    }
                }
            }
        }.apply {
            activityResultLauncher.launch(this)
        }
    }

    /**
     * Resolves ".." and symbolic links, then requires the target to be the directory itself or to
     * start with its path plus a separator. That way /base2/f does not count as inside /base.
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val target = file.canonicalFile
        return target == baseDir || target.path.startsWith(baseDir.path + File.separator)
    }

    data class ApkStatus(val isInstalled: Boolean, val version: String)
}

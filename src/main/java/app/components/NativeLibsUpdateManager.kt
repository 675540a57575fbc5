/*
 * Loads the app's native libraries from a private directory and, when loading fails, fetches and
 * unpacks a per-ABI zip archive into that directory. loadNativeLibs tries the load and records the
 * installed file names, ABI flag and a checksum string in preferences. installZip extracts an
 * archive with path checks and remembers the path it handled. startUpdate starts at most one
 * download at a time through updateCall, while download states are published on stateFlow and its
 * filtered progress, completion and failure flows.
 */
package app.components

import android.content.Context
import android.os.Process
import app.config.ConverterDispatchers
import app.config.NativeLibLoader
import app.data.PreferenceStore
import com.coolerfall.download.Priority
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

@Singleton
class NativeLibsUpdateManager @Inject constructor(
        private val context: Context,
        val preferenceStore: PreferenceStore,
        private val downloadService: DownloadManager
) {

    companion object {
        /** Where the native library archives are downloaded from; tests point it at the stub server. */
        var libsUrl = "https://oss.files.example/libs/"
    }

    /**
     * Resolved on first access with getDir, which creates the directory if needed; extraction and
     * loading both use it.
     */
    val libsDir: String by lazy {
        context.getDir("libs", Context.MODE_PRIVATE).absolutePath
    }

    sealed class UpdateState {
        data class DownloadStarted(val totalBytes: Long) : UpdateState() {
            override fun toString(): String {
                return "START(total=${totalBytes})"
            }
        }

        object Idle : UpdateState()
        data class DownloadProgress(val totalBytes: Long, val progressBytes: Long) : UpdateState() {
            override fun toString(): String {
                return "PROGRESS(total=$totalBytes, progress=$progressBytes)"
            }
        }

        object Cancelled : UpdateState()
        object DownloadComplete : UpdateState()
        data class DownloadFailure(val statusCode: Int, val errorMessage: String?) : UpdateState() {
            override fun toString(): String {
                return "FAILURE(statusCode=$statusCode, errorMessage=$errorMessage)"
            }
        }
    }

    /**
     * Starts from the stored arm64bit_cpu flag, falling back to whether this process is 64-bit; it
     * picks the archive URL and the stored checksum, and is volatile so writes are visible across
     * threads.
     */
    @Volatile
    var use64Bit = preferenceStore.preferences.getBoolean("arm64bit_cpu", Process.is64Bit())
    var updateJob: Job? = null
    var failureCount = 0
    var pendingUpdate = false
    /**
     * Set only by a null call or a fully successful extraction; while non-null, installZip
     * extracts no further archives.
     */
    private var zipFilePath: String? = null
    private var librariesLoaded: Boolean = false
    val scope = ConverterDispatchers.createScope()
    val stateFlow = MutableStateFlow<UpdateState>(UpdateState.Idle)
    @Volatile var updateCall: Cancellable? = null
    val progressFlow: Flow<UpdateState.DownloadProgress> = stateFlow.filterIsInstance()
    val completeFlow: Flow<UpdateState.DownloadComplete> = stateFlow.filterIsInstance()
    val failureFlow: Flow<UpdateState.DownloadFailure> = stateFlow.filterIsInstance()

    /**
     * Loads only until a load succeeds; success is cached in librariesLoaded, and any Throwable,
     * including UnsatisfiedLinkError, leaves it false for a later retry.
     */
    fun loadNativeLibs(): Boolean {
        if (!librariesLoaded) {
            try {
                NativeLibLoader.loadSoFiles(context, libsDir)
                System.loadLibrary("opencv_java4")
                System.loadLibrary("filament-jni")
                System.loadLibrary("gltfio-jni")
                // list() returns null if the directory cannot be read, in which case null is
                // stored.
                val installedLibs = File(libsDir).list()?.joinToString(",")
                preferenceStore.preferences.edit().putString("native_libs", installedLibs).apply()
                preferenceStore.preferences.edit().putBoolean("arm64bit_cpu", use64Bit).apply()
                // The stored checksum string depends only on the ABI flag, not on the files
                // actually present.
                val md5 = if (use64Bit) {
                    "edaa92f75b2b2aecb48175d5e75adac4"
                } else {
                    "89fc03580fa6d9e95487d226c6f00610"
                }
                preferenceStore.preferences.edit().putString("native_libs_md5", md5).apply()
                librariesLoaded = true
            } catch (e: Throwable) {
                // With a null path installZip extracts nothing and only resets the remembered
                // path, so a later archive can be installed.
                installZip(null)
            }
        }
        return librariesLoaded
    }

    fun installZip(zipFilePath: String?) {
        // For example, installZip("a.zip") then installZip("b.zip") unpacks only a.zip, unless
        // installZip(null) runs between them.
        if (this.zipFilePath == null && zipFilePath != null) {
            val unzipPath = libsDir
            try {
                val zipFile = ZipFile(zipFilePath)
                try {
                val baseDir = File(unzipPath).canonicalFile
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    // Entries whose canonical path leaves libsDir, such as ../x.so, are skipped.
                    val target = resolveEntry(baseDir, entry.name)
                    if (target == null) {
                        Timber.e("skipping zip entry outside of ${unzipPath}: ${entry.name}")
                        continue
                    }
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        BufferedInputStream(zipFile.getInputStream(entry)).use { bs ->
                        val file = target
                        val parentFile = file.parentFile
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs()
                        }
                        val fos = FileOutputStream(file)
                        BufferedOutputStream(fos).use { bos ->
                        var b: Int
                        val buf = ByteArray(4096)
                        while (bs.read(buf, 0, buf.size).also { b = it } != -1) {
                            bos.write(buf, 0, b)
                        }
                        bos.flush();
                        }
                        }
                    }
                }
                } finally {
                    zipFile.close()
                }
            } catch (ze: Exception) {
                Timber.e("unzip error! zip file:$zipFilePath" + " unzip to path:${unzipPath}")
                return
            }
            File(zipFilePath).delete()
        }
        this.zipFilePath = zipFilePath
    }

    private fun resolveEntry(baseDir: File, name: String): File? {
        val target = File(baseDir, name).canonicalFile
        // Appending the separator stops a sibling such as libs2 from matching, and a name
        // resolving to the base itself is rejected too.
        return if (target.path.startsWith(baseDir.path + File.separator)) target else null
    }

    /**
     * The launched coroutine suspends until the download callback or cancel action resumes it; it
     * returns at once when state is already DownloadComplete, and while updateCall is set it
     * starts no download and nothing here resumes it.
     */
    fun startUpdate() {
        scope.launch {
            suspendCancellableCoroutine<Unit> { continuation ->
                if (stateFlow.value == UpdateState.DownloadComplete) {
                    continuation.resume(Unit)
                } else if (updateCall == null) {
                    val downloadUrl = if (use64Bit) {
                        "${libsUrl}arm64-v8a.zip"
                    } else {
                        "${libsUrl}armeabi-v7a.zip"
                    }
                    // The handle is cast to DownloadCancelHandle so its onCancel can be attached,
                    // and storing it in updateCall keeps later calls from starting a second
                    // download.
                    updateCall = (downloadService.startDownload(
                            downloadUrl,
                            DownloadCallback(this@NativeLibsUpdateManager, continuation), Priority.HIGH
                    ) as DownloadCancelHandle).apply {
                        onCancel = CancelDownloadAction(this@NativeLibsUpdateManager, continuation)
                    }
                }
            }
        }
    }
}

/*
 * Stores blobs as files in a private app directory, with one database row per key recording the
 * file. Lookups through get try the database-backed source first and then a network source that
 * downloads http or https keys. The has and save methods touch only the database-backed source. A
 * row whose file has vanished is deleted on the next read.
 */
package app.cache

import android.content.Context
import android.util.Base64
import app.components.DownloadManager
import app.data.DatabaseProvider
import ai.rendaro.apps.xootopia.data.dao.Blob
import com.google.common.io.ByteStreams
import com.appmattus.layercache.Cache
import com.coolerfall.download.Priority
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import timber.log.Timber

@Singleton
class BlobCache @Inject constructor(
    private val context: Context,
    dbProvider: DatabaseProvider,
    downloadService: DownloadManager,
) {

    val dbSource = DbBlobSource(context, dbProvider)
    private val networkSource = NetworkBlobSource(downloadService)
    /**
     * The database source is the first layer and the network source is the second.
     */
    private val cache: Cache<String, InputStream> = dbSource.compose(networkSource)

    suspend operator fun get(key: String): InputStream? {
        return cache.get(key)
    }

    suspend fun has(key: String): Boolean {
        // Opens the cached stream only to test that it exists and closes it at once. A missing
        // file makes this return false and also evicts the row.
        dbSource.get(key)?.use { return true }
        return false
    }

    /**
     * Writes only to the local source, which closes the given stream when done.
     */
    suspend fun save(key: String, stream: InputStream) {
        dbSource.set(key, stream)
    }

    class DbBlobSource(private val context: Context, dbProvider: DatabaseProvider) : Cache<String, InputStream> {

        private val dao = dbProvider.database.blobDao()

        suspend fun evict(key: String) {
            dao.findByUrl(key)?.let { dao.delete(it) }
        }

        override suspend fun get(key: String): InputStream? {
            val entry = dao.findByUrl(key) ?: return null
            // The file name is built from the stored url, which findByUrl matched against the key.
            val url = entry.url ?: return null
            val rootDir: File = context.getDir("blobCache", Context.MODE_PRIVATE)
            // The file name is the unpadded, single-line, URL-safe Base64 of the key, so any URL
            // becomes one flat name; set must build it the same way.
            val file = File(rootDir.toString() + "/" + Base64.encodeToString(
                url.toByteArray(),
                Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
            ) + ".cache")

            return if (file.exists()) {
                file.inputStream()
            } else {
                Timber.w("file is missing for $key, evict")
                evict(key)
                null
            }
        }

        override suspend fun set(key: String, stream: InputStream) {
            val rootDir: File = context.getDir("blobCache", Context.MODE_PRIVATE)
            val file = File(rootDir.toString() + "/" + Base64.encodeToString(
                key.toByteArray(),
                Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
            ) + ".cache")

            // The file is written and both streams are closed before the row is inserted. If
            // copying throws, no row is added.
            file.outputStream().use { target ->
                stream.use { source ->
                    ByteStreams.copy(source, target)
                }
            }

            dao.insert(Blob(url = key))
        }
    }

    class NetworkBlobSource(private val service: DownloadManager) : Cache<String, InputStream> {
        override suspend fun get(key: String): InputStream? {
            return suspendCancellableCoroutine { cont ->
                val scheme = key.lowercase()
                // The scheme test is case-insensitive, and any other key fails the lookup with an
                // exception instead of starting a download.
                if (scheme.startsWith("http://") || scheme.startsWith("https://")) {
                    service.startDownload(key, StreamDownloadListener(cont, key), Priority.HIGH)
                } else {
                    cont.resumeWithException(IllegalStateException("Non http key: $key"))
                }
            }
        }

        override suspend fun set(key: String, stream: InputStream) {
            // do nothing, this is a readonly source
        }
    }
}

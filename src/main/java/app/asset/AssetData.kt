/*
 * Describes an asset that exposes display metadata, status and progress flows, and its bytes.
 * Implementations supply readBlob and download. readAsset is a shared helper that reads a cached
 * blob by path. load, id and downloadProgress forward to readBlob, shortName and progress.
 */
package app.asset

import ai.rendaro.apps.xootopia.openapi.dto.Asset
import android.content.Context
import android.net.Uri
import app.cache.BlobCache
import app.components.DownloadManager
import app.config.ConverterDispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.nio.Buffer
import java.nio.ByteBuffer

interface AssetData {
    val cacheKey: String
    val icon: Uri
    val name: String
    val arOption: Asset.ArOption
    val animations: List<Asset.Animation>?
    val status: StateFlow<AssetStatus>
    val progress: StateFlow<Int>

    suspend fun readBlob(blobCache: BlobCache, context: Context): Buffer

    suspend fun download(downloadManager: DownloadManager, priority: com.coolerfall.download.Priority)

    /**
     * Both attempts run on the IO dispatcher. A missing cache entry makes the !! throw, and that
     * counts as a failed read. If the retry also fails, its exception reaches the caller.
     */
    suspend fun readAsset(path: String, blobCache: BlobCache): ByteBuffer {
        return withContext(ConverterDispatchers.instance.ioDispatcher) {
            suspend fun block(): ByteBuffer {
                val source = blobCache.get(path)!!
                return ByteBuffer.wrap(source.readBytes())
            }

            // A failed read is retried once.
            runCatching { block() }.getOrElse { block() }
        }
    }

    /**
     * RemoteAssetData moves through these in declaration order: it is created as METADATA_FETCHED,
     * marked ASSET_DOWNLOADING on start, and becomes ASSET_CACHED once the blob is stored.
     */
    enum class AssetStatus {
        METADATA_FETCHED,
        ASSET_DOWNLOADING,
        ASSET_CACHED
    }

    val shortName: String

    val id get() = shortName

    val downloadProgress get() = progress

    /**
     * The cast holds for both shown implementations, since each returns ByteBuffer.wrap.
     */
    suspend fun load(blobCache: BlobCache, context: Context) = readBlob(blobCache, context) as ByteBuffer
}

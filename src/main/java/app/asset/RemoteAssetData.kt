/*
 * Base for assets fetched from a URL and stored in BlobCache under that URL. Status and progress
 * are per-instance flows starting at METADATA_FETCHED and 0. initCache moves them to ASSET_CACHED
 * and 100 when the blob is already present. startDownload marks the asset downloading and either
 * finishes at once for a cached asset or passes its continuation to AssetDownloadCallback.
 * readBlob then reads the stored blob by the same URL.
 */
package app.asset

import android.content.Context
import app.cache.BlobCache
import app.components.DownloadManager
import app.config.ConverterDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.nio.Buffer
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

abstract class RemoteAssetData(open val blobCache: BlobCache) : AssetData {

    /**
     * Each provider builds a fresh flow on first access, so every instance gets its own state.
     */
    override val progress: MutableStateFlow<Int> by lazy(InitialProgressProvider)

    override val status: MutableStateFlow<AssetData.AssetStatus> by lazy(InitialStatusProvider)

    abstract val downloadUrl: String

    /**
     * This only succeeds once the blob for downloadUrl is in the cache. Otherwise readAsset fails
     * on both attempts.
     */
    override suspend fun readBlob(blobCache: BlobCache, context: Context): Buffer {
        return readAsset(downloadUrl, blobCache)
    }

    override suspend fun download(downloadManager: DownloadManager, priority: com.coolerfall.download.Priority) {
        withContext(ConverterDispatchers.instance.ioDispatcher) {
            // The asset itself is passed, not the coroutine scope that withContext provides.
            downloadCoroutine(this@RemoteAssetData, downloadManager, priority)
        }
    }

    suspend fun refreshStatus() = initCache()

    suspend fun initCache() {
        withContext(ConverterDispatchers.instance.ioDispatcher) {
            // If the blob is absent, status and progress keep their current values.
            if(blobCache.has(downloadUrl)) {
                status.value = AssetData.AssetStatus.ASSET_CACHED
                progress.value = 100
            }
        }
    }

    /**
     * Suspends until `cont` is resumed. Here that only happens, with an exception, for a cached
     * asset. Otherwise `cont` is handed to AssetDownloadCallback.
     */
    suspend fun startDownload(assetCached: Boolean, downloadManager: DownloadManager, priority: com.coolerfall.download.Priority) = suspendCoroutine<String?> { cont ->
        Timber.d("Start downloading $name: $downloadUrl")
        // This is set before the cached check, so a cached asset also passes through
        // ASSET_DOWNLOADING.
        status.value = AssetData.AssetStatus.ASSET_DOWNLOADING

        // Status briefly passes through ASSET_DOWNLOADING. It ends as ASSET_CACHED with progress
        // 100, and downloadCoroutine ignores the DownloadException.
        if(assetCached) {
            progress.value = 100
            status.value = AssetData.AssetStatus.ASSET_CACHED
            cont.resumeWithException(DownloadException())
            return@suspendCoroutine
        }

        // The caller stays suspended until the callback resumes cont.
        downloadManager.startDownload(
            downloadUrl,
            AssetDownloadCallback(
                this@RemoteAssetData,
                cont,
            ),
            priority
        )
    }

    class DownloadException : Exception()

    private object InitialProgressProvider : () -> MutableStateFlow<Int> {
        override fun invoke(): MutableStateFlow<Int> {
            return MutableStateFlow(0)
        }
    }

    private object InitialStatusProvider : () -> MutableStateFlow<AssetData.AssetStatus> {
        override fun invoke(): MutableStateFlow<AssetData.AssetStatus> =
            MutableStateFlow(AssetData.AssetStatus.METADATA_FETCHED)
    }
}

/*
 * Downloads one remote asset and copies the resulting file into the blob cache under its download
 * URL. It then deletes the temporary file and sets the asset status from whether the cache now
 * holds that URL.
 */
package app.asset

import app.components.DownloadManager
import com.coolerfall.download.Priority
import java.io.File
import java.io.FileInputStream
import timber.log.Timber

suspend fun downloadCoroutine(assetData: RemoteAssetData, service: DownloadManager, priority: Priority) {
    try {
        val cached = assetData.blobCache.has(assetData.downloadUrl)
        val path = assetData.startDownload(cached, service, priority)
        // A null path throws here and is logged by the generic catch below.
        val cachedFile = File(path!!)
        assetData.blobCache.save(assetData.downloadUrl, FileInputStream(cachedFile))
        Timber.d("Cached ${assetData.downloadUrl}, and delete file -> ${cachedFile.delete()}")
    } catch (e: RemoteAssetData.DownloadException) {
        // do nothing
    } catch (e: Exception) {
        Timber.e(e, "download failed -- ${assetData.name}: ${assetData.downloadUrl}")
    } finally {
        // This runs after every outcome, including a swallowed DownloadException, so the status
        // follows the cache contents rather than the download result.
        assetData.status.value =
            if (assetData.blobCache.has(assetData.downloadUrl)) AssetData.AssetStatus.ASSET_CACHED else AssetData.AssetStatus.METADATA_FETCHED
    }
}

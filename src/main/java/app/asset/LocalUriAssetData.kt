/*
 * Presents a content Uri as an asset that is already local. Status and progress start at
 * ASSET_CACHED and 100 and are never changed here. readBlob reads the whole stream through the
 * content resolver, and download does nothing.
 */
package app.asset

import ai.rendaro.apps.xootopia.openapi.dto.Asset
import android.content.Context
import android.net.Uri
import app.cache.BlobCache
import app.components.DownloadManager
import kotlinx.coroutines.flow.MutableStateFlow
import java.nio.Buffer
import java.nio.ByteBuffer

class LocalUriAssetData(val uri: Uri) : AssetData {
    override val status = MutableStateFlow(AssetData.AssetStatus.ASSET_CACHED)

    override val progress = MutableStateFlow(100)

    // Local assets have no cache key; reading it always throws.
    override val cacheKey: String
        get() = null!!

    override suspend fun readBlob(blobCache: BlobCache, context: Context): Buffer {
        // openInputStream can return null, which makes the !! throw. use closes the stream after
        // readBytes.
        return context.contentResolver.openInputStream(uri).use {
            ByteBuffer.wrap(it!!.readBytes())
        }
    }

    override suspend fun download(downloadManager: DownloadManager, priority: com.coolerfall.download.Priority) {

    }

    override val name: String
        get() = ""
    override val arOption: Asset.ArOption
        get() = Asset.ArOption(true, false, true)
    override val animations: List<Asset.Animation>?
        get() = null

    /**
     * The source Uri doubles as the icon.
     */
    override val icon: Uri
        get() = uri

    override val shortName: String
        get() = ""
}

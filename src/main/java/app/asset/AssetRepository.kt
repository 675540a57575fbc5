/*
 * Turns a sticker short name into asset data. It fetches metadata from XooService and wraps it,
 * together with the shared BlobCache, in a RemoteStickerData.
 */
package app.asset

import ai.rendaro.apps.xootopia.openapi.dto.Asset
import android.net.Uri
import app.cache.BlobCache
import app.components.XooService
import app.config.ConverterDispatchers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetRepository @Inject constructor(
    private val xooService: XooService,
    private val blobCache: BlobCache,
) {
    private val scope = ConverterDispatchers.instance.createScope()


    /**
     * Same as getAssetData with forceNewMeta left false.
     */
    suspend fun getAsset(assetId: String) = getAssetData(assetId)

    suspend fun getAssetData(assetId: String, forceNewMeta: Boolean = false): AssetData? {
        // Any exception from the service call is caught and returned as null, so a missing sticker
        // and a failed request look the same to callers.
        return runCatching {
            RemoteStickerData(xooService.getStickerByShortName(assetId, forceNewMeta), blobCache)
        }.getOrElse {
            null
        }
    }

    /**
     * Exposes the fetched Asset fields as AssetData. Equality as a data class compares asset and
     * blobCache.
     */
    data class RemoteStickerData(val asset: Asset, override val blobCache: BlobCache) : RemoteAssetData(
        blobCache
    ) {
        override val shortName: String
            get() = asset.shortName
        override val cacheKey: String
            get() = ""
        override val icon: Uri
            get() = Uri.parse(asset.icon.url)
        override val name: String
            get() = asset.name
        override val arOption: Asset.ArOption
            get() = asset.arOption
        override val animations: List<Asset.Animation>?
            get() = asset.animations
        /**
         * Prefers the AR model URL and falls back to the plain model URL. RemoteAssetData also
         * uses this string as the BlobCache key.
         */
        override val downloadUrl: String
            get() = asset.modelForAR?.url ?: asset.model.url
    }
}

/*
 * Keeps LocalWork rows in the database and runs every DAO call on the IO dispatcher. Before a row
 * is inserted, and when an existing row is looked up, fillMetadata infers a missing mime type from
 * the URI string and reads a missing width and height from the media itself. Rows are created from
 * a MediaItem by addWork, or from a bare URI by getOrCreateWorkByUri when no row exists. Rows are
 * keyed by the URI's string form for lookup and removal.
 */
package app.media

import android.content.Context
import android.net.Uri
import ai.rendaro.apps.xootopia.data.XooDatabase
import app.config.ConverterDispatchers
import app.data.DatabaseProvider
import ai.rendaro.apps.xootopia.data.dao.LocalWork
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class LocalWorkRepository @Inject constructor(
    private val context: Context,
    dbProvider: DatabaseProvider
) {
    private val database: XooDatabase = dbProvider.database

    // Fills in a missing mime type and size; returns true if anything was changed
    private fun LocalWork.fillMetadata(): Boolean {
        var completed = false
        if (mimeType == null) {
            // Collection URIs are tested before file extensions, and video before image. For
            // example, a URI ending in ".mp4" gets the video mime type only when neither
            // collection URI matched. A URI matching none of the four tests leaves mimeType null.
            completed = when {
                uriString.contains(VideoMediaProvider.contentUri.toString()) -> {
                    mimeType = VideoMediaProvider.mimeType
                    true
                }
                uriString.contains(ImageMedia.contentUri.toString()) -> {
                    mimeType = ImageMedia.mimeType
                    true
                }
                uriString.endsWith(".mp4") -> {
                    mimeType = VideoMediaProvider.mimeType
                    true
                }
                uriString.endsWith(".jpg") -> {
                    mimeType = ImageMedia.mimeType
                    true
                }
                else -> false
            }
        }

        // sizeFilled stays true only when a dimension was missing and the mime type is known. A
        // failed read still stores 0x0, so the size is no longer null and is not read again on
        // later calls.
        var sizeFilled = true
        if (width == null || height == null) {
            when (mimeType) {
                VideoMediaProvider.mimeType -> {
                    val size = VideoMediaProvider.extractMetadata(context, uri, null).size
                    width = size.width
                    height = size.height
                }
                ImageMedia.mimeType -> {
                    val size = ImageMedia.readSize(context, uri, null).size
                    width = size.width
                    height = size.height
                }
                else -> sizeFilled = false
            }
        } else {
            sizeFilled = false
        }
        // A true result means the row differs from what is stored and should be written back.
        return completed or sizeFilled
    }

    suspend fun addWork(asset: MediaItem, title: String, subtitle: String): LocalWork {
        return withContext(ConverterDispatchers.ioDispatcher) {
            asset.metadata.size.let { size ->
                LocalWork(
                    uriString = asset.uri.toString(),
                    mimeType = asset.folder.mimeType,
                    assetShortName = title,
                    collectionShortName = subtitle,
                    width = size.width,
                    height = size.height
                )
            }.also {
                // The result is not needed here because the row is inserted right after, with
                // whatever was filled in.
                it.fillMetadata()
                database.localWorkDao().insert(it)
            }
        }
    }

    suspend fun updateWork(work: LocalWork) {
        withContext(ConverterDispatchers.ioDispatcher) {
            database.localWorkDao().update(work)
        }
    }

    suspend fun getWorkByUri(uri: Uri): LocalWork? = withContext(ConverterDispatchers.ioDispatcher) {
        database.localWorkDao().findByIds(uri.toString()).firstOrNull()
    }

    suspend fun getOrCreateWorkByUri(uri: Uri): LocalWork {
        val foundWork = withContext(ConverterDispatchers.ioDispatcher) {
            // An existing row is written back only when fillMetadata changed it.
            database.localWorkDao().findByIds(uri.toString()).firstOrNull()?.apply {
                if (fillMetadata()) {
                    updateWork(this)
                }
            }
        }
        // With no row for the URI, a new one holding only the URI string is completed as far as
        // the URI allows and then inserted.
        return foundWork ?: withContext(ConverterDispatchers.ioDispatcher) {
            LocalWork(uriString = uri.toString()).apply {
                fillMetadata()
                database.localWorkDao().insert(this)
            }
        }.also {
            Timber.w("Missing local work for uri $uri, create new local work with uri only.")
        }
    }

    /**
     * URIs are converted to strings, the same key that rows are stored and looked up under.
     */
    suspend fun removeWork(uris: Array<Uri>) {
        withContext(ConverterDispatchers.ioDispatcher) {
            // The rows are found by uri, then deleted by id.
            database.localWorkDao().delete(*database.localWorkDao().findByIds(*uris.map { it.toString() }.toTypedArray()).toTypedArray())
        }
    }
}

/*
 * Keeps image and video lists as state flows, refilled by running QueryItemsContinuation on the IO
 * dispatcher for one media type at a time, and merges them into one list sorted newest first.
 * itemsWithIds narrows that list to items for which mediaRemover returns a work by uri. Both are
 * shared eagerly in the repository's scope and start empty. createItem writes a file into the
 * app's public folder and registers it in MediaStore, keeping it pending on Android Q and later
 * until the write callback returns.
 */
package app.media

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.config.ConverterDispatchers
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Singleton for images and video
 */
@Singleton
class MediaRepository @Inject constructor(
    val context: Context,
    val mediaRemover: LocalWorkRepository,
) {
    val scope = ConverterDispatchers.createScope()
    /**
     * Holds the ImageMedia results and the next field the VideoMediaProvider results, as assigned
     * by the when in scheduleFetchItems.
     */
    private val videoItems = MutableStateFlow<List<ImageMedia>>(listOf())
    private val imageItems = MutableStateFlow<List<VideoMediaProvider>>(listOf())

    private val videoFlow = videoItems.asStateFlow()
    private val imageFlow = imageItems.asStateFlow()

    /**
     * Last job launched per media type, so a new fetch can cancel an older one still running.
     */
    private val scheduledJobs = mutableMapOf<MediaType, Job>()

    /**
     * combine emits as soon as both sources hold a value, which the empty initial lists give at
     * once, then on every change of either.
     */
    val items = combine(videoFlow, imageFlow) { video, image -> (video + image).sortedWith(DateComparator()) }
        .stateIn(scope, SharingStarted.Eagerly, listOf())

    val itemsWithIds = ItemsFlow(items)
        .stateIn(scope, SharingStarted.Eagerly, listOf())

    private class DateComparator : Comparator<MediaItem> {
        // Arguments are swapped so later dates sort first.
        override fun compare(item1: MediaItem, item2: MediaItem) = item2.dateAdded.compareTo(item1.dateAdded)
    }

    // keeps only the items that have a work stored for their uri
    private inner class ItemsFlow(private val items: Flow<List<MediaItem>>) : Flow<List<MediaItem>> {
        override suspend fun collect(collector: FlowCollector<List<MediaItem>>) {
            items.collect(ItemsFlowCollector(collector))
        }

        private inner class ItemsFlowCollector(private val collector: FlowCollector<List<MediaItem>>) :
            FlowCollector<List<MediaItem>> {
            override suspend fun emit(value: List<MediaItem>) {
                // The filter runs only when the item list emits, so a work added later does not
                // show its item until the next list change.
                val downloadingItems = value.filter {
                    mediaRemover.getWorkByUri(it.uri) != null
                }

                collector.emit(downloadingItems)
            }
        }
    }

    val contentResolver = context.contentResolver

    fun scheduleFetchItems(mediaType: MediaType): Job {
        // A superseded fetch for the same type is cancelled instead of running alongside the new
        // one.
        scheduledJobs[mediaType]?.cancel()
        return scope.launch {
            val items = withContext(ConverterDispatchers.ioDispatcher) {
                QueryItemsContinuation(mediaType, this@MediaRepository)()
            }

            when (mediaType) {
                ImageMedia -> videoItems.value = items.map { it as ImageMedia }
                VideoMediaProvider -> imageItems.value = items.map { it as VideoMediaProvider }
            }
        }.also { scheduledJobs[mediaType] = it }
    }

    /**
     * Waits for that fetch to finish, so the lists are updated on return unless a later call
     * cancelled it.
     */
    suspend fun fetchItems(mediaType: MediaType) = scheduleFetchItems(mediaType).join()

    suspend fun initContinuation() = InitContinuation(this)()

    suspend fun deleteItems(items: Collection<MediaItem>) = DeleteItemsContinuation(this, items)()

    companion object {
        private val folderName = "Xoo"
    }

    fun getPublicMediaDir(mediaType: MediaType) = File(
        Environment.getExternalStoragePublicDirectory(mediaType.directory),
        folderName,
    )

    /**
     * For directory D this gives "D/Xoo/", the relative path stored on Q and later, matching
     * getPublicMediaDir.
     */
    fun getRelativePath(mediaType: MediaType): String {
        return mediaType.directory + File.separator + folderName + File.separator
    }

    suspend fun createItem(
        mediaType: MediaType,
        name: String? = null,
        dateAdded: Long? = null,
        replace: Boolean = true,
        write: (File, Long?, Uri) -> File?,
    ): File? {
        return withContext(ConverterDispatchers.ioDispatcher) {
            // an existing file is replaced, or nothing is written when replacing is off
            val dst = File(getPublicMediaDir(mediaType), name!!)

            // The existing row is found by reading the name's prefix before the first underscore
            // as its _ID: for "42_clip.gif" the row with _ID 42 is deleted; if none matches, a new
            // row is still inserted.
            if (dst.exists()) if (replace) {
                contentResolver.query(
                    mediaType.contentUri,
                    arrayOf(MediaStore.MediaColumns._ID),
                    MediaStore.MediaColumns._ID + " = ?",
                    arrayOf(dst.name.substring(0, dst.name.indexOf("_"))),
                    null,
                )?.use {
                    if (it.moveToFirst()) {
                        val id = it.getLong(it.getColumnIndex(MediaStore.MediaColumns._ID))
                        contentResolver.delete(
                            ContentUris.withAppendedId(mediaType.contentUri, id),
                            null,
                            null,
                        )
                    }
                }
            } else return@withContext null
            // On Q and later the row carries the relative path and IS_PENDING 1, which keeps it
            // hidden from other apps until the flag is cleared.
            val outUri =
                contentResolver.insert(mediaType.contentUri, ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, dst.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Video.VideoColumns.DATE_TAKEN, dateAdded)
                        put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath(mediaType))
                        put(MediaStore.Audio.Media.IS_PENDING, 1)
                    }
                })
            if (outUri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentResolver.query(
                        outUri,
                        arrayOf(MediaStore.MediaColumns.IS_PENDING),
                        null,
                        null,
                        null,
                    )?.use {
                        it.moveToFirst()
                    }
                }
                // If the callback throws, the inserted row is removed before rethrowing, so no
                // empty entry stays behind.
                val out = try {
                    write(dst, dateAdded, outUri)
                } catch (e: Throwable) {
                    contentResolver.delete(outUri, null, null)
                    throw e
                }
                // Clearing IS_PENDING publishes the row; the callback's result is returned even
                // when it is null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues()
                    values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
                    contentResolver.update(outUri, values, null, null)
                }
                out
            } else {
                // insert gave no uri, so write is never called.
                return@withContext null
            }
        }
    }
}

/*
 * Creates a new image or video entry in the media store, fills it through the supplied writer,
 * then finalises the row's dates and pending state. On Q and later the row is inserted as pending
 * under the kind's relative path, with an expiry one day ahead. Earlier versions point the row at
 * an absolute file in the public media directory. A second update after writing sets the dates,
 * and on Q and later clears the pending flag. The result is the populated item, or null for an
 * unsupported kind, a failed insert or an unopenable stream.
 */
package app.media

import android.content.ContentUris
import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class CreateItemContinuation(
    val kind: MediaType,
    val repository: MediaRepository,
    val name: String?,
    val overwrite: Boolean,
    val writer: suspend (FileOutputStream, String) -> Unit,
    val dateAdded: Long?
) {

    suspend operator fun invoke(): MediaItem? {
        val media: MediaItem = when (kind) {
            ImageMedia ->  ImageMedia(repository.context)
            VideoMediaProvider ->  VideoMediaProvider(repository.context)
            else -> return null
        }
        val path: String

        // Without a caller name, one is built from "Xoo_", a yyyyMMdd_HHmmss_SSS timestamp and the
        // kind's suffix; QueryItemsContinuation selects rows by that "Xoo_" prefix.
        val name = name
            ?: ("Xoo_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(
                Date()
            ) + media.folder.suffix)

        val values = ContentValues()
        val nowSecs = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name)

        values.put(MediaStore.Files.FileColumns.MIME_TYPE, media.folder.mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val relativePath = repository.getRelativePath(kind)
            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePath)

            values.put(MediaStore.Files.FileColumns.IS_PENDING, 1)
            values.put(
                MediaStore.Images.Media.DATE_EXPIRES,
                (nowSecs + (24 * 60 * 60)) // expire in next 24h if entry not confirmed
            )
            // The writer receives this relative path on Q and later, but an absolute file path on
            // earlier versions.
            path = "$relativePath${File.separator}$name"
        }
        else {
            val dataDir = repository.getPublicMediaDir(kind)
            val file = File(dataDir, name)
            path = file.absolutePath
            values.put(MediaStore.MediaColumns.DATA, path)
        }
        val uri = repository.contentResolver.insert(
            media.folder.contentUri,
            values
        ) ?: return null
        val outputStream = repository.contentResolver.openOutputStream(uri) ?: return null
        // The use block closes the stream after the writer finishes, before the row is updated.
        outputStream.use {
            writer(it as FileOutputStream, path)
        }

        values.clear()
        val currentTimeMillis = System.currentTimeMillis()
        val newNowSecs = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis)
        // DATE_ADDED and DATE_MODIFIED both take the caller's dateAdded when given, otherwise the
        // current time in seconds.
        values.put(MediaStore.Files.FileColumns.DATE_ADDED, dateAdded ?: newNowSecs)
        values.put(
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            dateAdded ?: newNowSecs
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Clearing IS_PENDING and DATE_EXPIRES makes the entry visible and cancels the 24-hour
            // expiry set at insert.
            values.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES)
        }
        repository.contentResolver.update(uri, values, null, null)
        // When overwriting, a fresh fetch of this kind is scheduled so cached items reflect the
        // new row.
        if (overwrite) {
            repository.scheduleFetchItems(kind)
        }
        val id = ContentUris.parseId(uri)
        return media.apply {
            this.id = id
            // The returned item's dateAdded is the current time, even when the caller supplied
            // dateAdded.
            this.dateAdded = Date(currentTimeMillis)
        }
    }

}

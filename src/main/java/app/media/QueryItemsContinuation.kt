/*
 * Queries the media store for entries of one kind whose names start with "Xoo_" in the app's
 * storage location. Each matching row becomes a new item with its id, display name and date added.
 * On Q and later rows are matched by relative path prefix and display name; earlier versions match
 * on the absolute data path. An unsupported kind or a null cursor yields an empty list.
 */
package app.media

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

class QueryItemsContinuation(
    val kind: MediaType,
    val repository: MediaRepository
) {

    suspend operator fun invoke(): List<MediaItem> = repository.run {

        val factory: (Context) -> MediaItem = when (kind) {
            ImageMedia -> ::ImageMedia
            VideoMediaProvider -> ::VideoMediaProvider
            else -> return emptyList()
        }

        // which columns to return
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
        )


                // selection (WHERE)
        val selection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
         "${MediaStore.MediaColumns.RELATIVE_PATH} like ? AND " +
                "${MediaStore.MediaColumns.DISPLAY_NAME} like ? ESCAPE '\\'"
        else
            MediaStore.MediaColumns.DATA + " like ? ESCAPE '\\'"

        // selection args
        val selectionArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            // In LIKE, "_" matches any single character, so it is escaped with the backslash
            // declared by ESCAPE '\\' to match a literal "Xoo_". The trailing % accepts any
            // remaining characters, so deeper relative paths also match.
            arrayOf("${getRelativePath(kind)}%", "Xoo\\_%")
       else
            arrayOf(File(getPublicMediaDir(kind), "Xoo\\_").absolutePath + "%")

        // actual query
        return mutableListOf<MediaItem>().apply {

            contentResolver.query(
                kind.contentUri, projection, selection, selectionArgs, null
            )?.use { cursor ->
                // column indexes
                val idxId = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                val displayNameCol = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val idxDateAdded = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                // iterate over all rows
                while (cursor.moveToNext()) {
                    // Each row gets a fresh item from the kind's factory, built with the
                    // repository's context.
                    val type = factory(this@run.context)
                    type.id = cursor.getLong(idxId)
                    // name
                    type.title = cursor.getString(displayNameCol)
                    // DATE_ADDED is stored in seconds and converted to milliseconds for Date; for
                    // example, 90 becomes 90000.
                    type.dateAdded = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(idxDateAdded)))
                    add(type)
                }
            }
        }.toList()
    }

}

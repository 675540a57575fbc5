/*
 * Room entity linking a url to a stored blob file name.
 */
package ai.rendaro.apps.xootopia.data.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique url index allows at most one row per url, and id stays null until Room generates it
 * on insert.
 */
@Entity(tableName = "blob", indices = [Index(value = ["url"], unique = true)])
data class Blob(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") @JvmField val id: Long? = null,
    @JvmField val url: String? = null,
    @JvmField val blobFile: String? = null,
)

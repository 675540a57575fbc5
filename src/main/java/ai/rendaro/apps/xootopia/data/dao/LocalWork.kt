/*
 * Room entity for a work identified by its uri string, with optional metadata; its var fields let
 * a loaded row be edited and then updated.
 */
package ai.rendaro.apps.xootopia.data.dao

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Because uri is unique, a REPLACE insert with an existing uri replaces that row.
 */
@Entity(tableName = "local_work", indices = [Index(value = ["uri"], unique = true)])
data class LocalWork(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "rowid") @JvmField var id: Long? = null,
    @ColumnInfo(name = "uri") @JvmField var uriString: String,
    @ColumnInfo(name = "mime_type") @JvmField var mimeType: String? = null,
    @ColumnInfo(name = "short_name") @JvmField var assetShortName: String? = null,
    @ColumnInfo(name = "collection_short_name") @JvmField var collectionShortName: String? = null,
    @JvmField var width: Int? = null,
    @JvmField var height: Int? = null,
    @ColumnInfo(name = "remote_work_id") @JvmField var remoteWorkId: String? = null,
) {
    /**
     * Parsed from uriString on every read, never stored.
     */
    val uri get() = Uri.parse(uriString)
}

package ai.rendaro.apps.xootopia.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the next rowid on insert.
 */
@Entity(tableName = "blobs")
data class Blob(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val url: String? = null,
    val blobFile: String? = null,
)

package ai.rendaro.apps.xootopia.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class BlobDao {
    /**
     * url is unique, so re-inserting a url replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg blobs: Blob)

    @Query("SELECT * FROM blob WHERE url = :url")
    abstract fun findByUrl(url: String): Blob?

    @Delete
    abstract fun delete(vararg blobs: Blob)
}

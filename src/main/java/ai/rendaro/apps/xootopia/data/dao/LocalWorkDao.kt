package ai.rendaro.apps.xootopia.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class LocalWorkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg works: LocalWork)

    /**
     * Matches on uri; unmatched uris are skipped, so the result can be shorter.
     */
    @Query("SELECT * FROM local_work WHERE uri IN (:ids)")
    abstract fun findByIds(vararg ids: String): List<LocalWork>

    @Delete
    abstract fun delete(vararg works: LocalWork)

    /**
     * Matches on id; a null id updates nothing.
     */
    @Update
    abstract fun update(work: LocalWork)
}

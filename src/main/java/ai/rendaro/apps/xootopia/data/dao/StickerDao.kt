/*
 * Room queries over the recent sticker table.
 */
package ai.rendaro.apps.xootopia.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class StickerDao {
    /**
     * Re-inserting a stored sticker_name with a newer time replaces its row and moves it up in
     * getAll.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg stickers: Sticker)

    /**
     * Most recently used first.
     */
    @Query("SELECT * FROM latest_sticker ORDER BY latest_used_time DESC")
    abstract fun getAll(): List<Sticker>

    /**
     * Rows are matched by their primary key, _id.
     */
    @Delete
    abstract fun delete(vararg stickers: Sticker)
}

package ai.rendaro.apps.xootopia.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class StickerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg stickers: Sticker)

    /**
     * No ORDER BY, so callers must sort by sortOrder themselves.
     */
    @Query("SELECT * FROM stickers")
    abstract fun getAll(): List<Sticker>

    @Delete
    abstract fun delete(sticker: Sticker)
}

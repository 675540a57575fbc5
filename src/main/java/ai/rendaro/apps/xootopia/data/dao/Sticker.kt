/*
 * Room entity keeping one row per sticker name together with its ordering value.
 */
package ai.rendaro.apps.xootopia.data.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique sticker_name index means a REPLACE insert refreshes a sticker's time.
 */
@Entity(tableName = "latest_sticker", indices = [Index(value = ["sticker_name"], unique = true)])
class Sticker(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") @JvmField val id: Long? = null,
    @ColumnInfo(name = "sticker_name") @JvmField val stickerName: String,
    @ColumnInfo(name = "latest_used_time") @JvmField val sortOrder: Long,
)

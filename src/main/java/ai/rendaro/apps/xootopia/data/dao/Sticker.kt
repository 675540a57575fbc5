package ai.rendaro.apps.xootopia.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Not a data class, so instances compare by reference, not fields.
 */
@Entity(tableName = "stickers")
class Sticker(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val stickerName: String,
    val sortOrder: Long,
)

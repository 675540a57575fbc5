package ai.rendaro.apps.xootopia.data

import ai.rendaro.apps.xootopia.data.dao.BlobDao
import ai.rendaro.apps.xootopia.data.dao.LocalWorkDao
import ai.rendaro.apps.xootopia.data.dao.StickerDao
import androidx.room.RoomDatabase

/**
 * The DAO accessors are abstract; the RoomDatabase subclass built from this class supplies them.
 */
abstract class XooDatabase : RoomDatabase() {
    abstract fun stickerDao(): BlobDao
    abstract fun collectionDao(): StickerDao
    abstract fun userDao(): LocalWorkDao
}

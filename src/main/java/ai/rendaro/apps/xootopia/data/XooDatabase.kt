/*
 * Room database over local works, blobs and stickers; Room generates the body of each abstract DAO
 * accessor.
 */
package ai.rendaro.apps.xootopia.data

import ai.rendaro.apps.xootopia.data.dao.BlobDao
import ai.rendaro.apps.xootopia.data.dao.LocalWorkDao
import ai.rendaro.apps.xootopia.data.dao.StickerDao
import ai.rendaro.apps.xootopia.data.dao.Blob
import ai.rendaro.apps.xootopia.data.dao.LocalWork
import ai.rendaro.apps.xootopia.data.dao.Sticker
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing any entity's schema requires raising this version and supplying a migration.
 */
@Database(entities = [LocalWork::class, Blob::class, Sticker::class], version = 6)
abstract class XooDatabase : RoomDatabase() {
    abstract fun blobDao(): BlobDao
    abstract fun stickerDao(): StickerDao
    abstract fun localWorkDao(): LocalWorkDao
}

/*
 * Supplies the app's single Room database, built the first time database is read.
 */
package app.data

import ai.rendaro.apps.xootopia.data.XooDatabase
import android.content.Context
import androidx.room.Room
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatabaseProvider @Inject constructor(private val context: Context) {
    // We only load database when it is needed
    val database by lazy {
        // Uses the application context so no Activity is held. On a schema change with no
        // migration, Room drops and recreates the tables, and the stored data is lost.
        Room.databaseBuilder(context.applicationContext, XooDatabase::class.java, "xoo_database")
                .fallbackToDestructiveMigration()
                .build()
    }
}

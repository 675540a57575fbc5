package ai.rendaro.apps.xootopia.data.dao

import android.net.Uri
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_works")
data class LocalWork(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var uriString: String,
    var mimeType: String? = null,
    var assetShortName: String? = null,
    var collectionShortName: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var remoteWorkId: String? = null,
) {
    /**
     * Parsed on every access, not cached; changing uriString changes the result.
     */
    val uri get() = Uri.parse(uriString)
}

/*
 * Converts the user preference proto to and from bytes for the DataStore, and supplies a default
 * preference with a preset sticker short name.
 */
package app.data

import ai.rendaro.apps.xootopia.UserPreference
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object UserPreferenceSerializer : Serializer<UserPreference> {
    /**
     * Built once, so defaultValue returns the same instance every time.
     */
    val defaultPreference = UserPreference.newBuilder()
        .setStickerShortName("cat")
        .build()

    override val defaultValue: UserPreference
        get() {
            return defaultPreference
        }

    override suspend fun readFrom(input: InputStream): UserPreference {
        try {
            // Malformed bytes are rethrown as a CorruptionException, which is the exception
            // DataStore expects for unreadable data.
            return UserPreference.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserPreference, output: OutputStream) {
        // Writes the message in binary proto form.
        t.writeTo(output)
    }
}

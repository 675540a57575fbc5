/*
 * Exposes the stored user preference as a flow and changes its effect name, through one DataStore
 * kept in a proto file.
 */
package app.data

import ai.rendaro.apps.xootopia.UserPreference
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserPreferenceRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The delegate belongs to this singleton, so one DataStore instance serves this file.
     */
    private val Context.dataStore: DataStore<UserPreference> by dataStore(
        fileName = "user_preference.pb",
        serializer = UserPreferenceSerializer
    )

    val userPreferences = context.dataStore.data

    /**
     * updateData applies the block to the current value and stores the result.
     */
    suspend fun updateEffectSetting(effect: String) = context.dataStore.updateData { UpdateEffectBlock(effect)(it) }
}

/*
 * Wraps the app's default SharedPreferences and exposes typed getters for feature flags and
 * settings. Each getter reads the store again on every access, so changes show up at once. The
 * init block seeds defaults from the preference XML without overwriting values that are already
 * set.
 */
package app.data

import ai.rendaro.apps.xootopia.R
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceStore @Inject constructor(context: Context) {
    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Other names that callers use for the same preferences.
    val prefs: SharedPreferences get() = preferences
    val sharedPreferences: SharedPreferences get() = preferences

    /**
     * Each getter's fallback value is used only when its key is missing from the store.
     */
    val isMultiStickerV2Enabled: Boolean
        get() = preferences.getBoolean("enable_multi_sticker_v2", true)

    val isWatermarkEnabled: Boolean
        get() = preferences.getBoolean("enable_watermark", false)

    val isXooRealityV2Enabled: Boolean
        get() = preferences.getBoolean("enable_xoo_reality_v2", true)

    val templateMatchingIou: Float
        get() = preferences.getString("template_matching_iou", "0.8")?.toFloat() ?: 0.8f

    fun setLongClickRecordTipShown(shown: Boolean) {
        preferences.edit().putBoolean("long_click_record_tip_v2", shown).apply()
    }
    val isDogfoodEnrolled: Boolean
        get() = preferences.getBoolean("enroll_dogfood", false)

    /**
     * The property getter already has the JVM name isDogfoodEnrolled, so this function needs
     * another name to avoid a signature clash.
     */
    @JvmName("isDogfoodEnrolledNow")
    fun isDogfoodEnrolled(): Boolean = isDogfoodEnrolled

    /**
     * Runs after the property initializers, so preferences is already assigned by then.
     */
    init {
        // Writes the defaults from R.xml.preference only once
        PreferenceManager.setDefaultValues(context, R.xml.preference, false)
    }
}

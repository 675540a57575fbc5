/*
 * Switches the app language through Lingver when the language list changes. "system" follows the
 * device locale, and any other value is used as a language code for a new Locale. The
 * verify_restart snackbar is then shown, and returning true saves the value.
 */
package app.settings

import ai.rendaro.apps.xootopia.R
import androidx.preference.Preference
import com.yariksoffice.lingver.Lingver
import java.util.Locale

class LanguagePreferenceListener(
    private val settingsFragment: SettingsFragment
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // Picking the stored value again returns false, so nothing is saved and no snackbar
        // appears.
        val languageAlreadySelected =
            settingsFragment.prefs.preferences.getString("language", "")!! == newValue
        if (languageAlreadySelected)
            return false

        when (newValue) {
            "system" -> {
                val localeManager = settingsFragment.localeManager
                Lingver.getInstance().setFollowSystemLocale(localeManager.app.applicationContext)
            }
            else -> {
                val localeManager = settingsFragment.localeManager
                val language = newValue as String
                val locale = Locale(language)
                Lingver.getInstance().setLocale(localeManager.app.applicationContext, locale)
            }
        }
        settingsFragment.showSnackbar(R.string.verify_restart)

        return true
    }
}

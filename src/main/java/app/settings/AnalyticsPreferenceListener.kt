/*
 * Reports each change of the dogfood switch to the fragment's analytics manager, then returns true
 * so the new value is saved.
 */
package app.settings

import androidx.preference.Preference

class AnalyticsPreferenceListener(
    private val settingsFragment: SettingsFragment,
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        settingsFragment.analyticManager.trackDogfood(newValue as Boolean)
        return true
    }
}

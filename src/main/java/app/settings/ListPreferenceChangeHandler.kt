/*
 * Applies a picked index the way a ListPreference would: its entry value is first offered to the
 * change listener, and the index is stored only if the listener accepts it.
 */
package app.settings

import androidx.preference.ListPreference
import androidx.preference.Preference

class ListPreferenceChangeHandler(
    private val preference: Preference
) : (Int) -> Unit {

    override fun invoke(selectedIndex: Int) {
        if (preference.callChangeListener(
                (preference as ListPreference)
                    .entryValues[selectedIndex]
            )
        ) {
            preference.setValueIndex(selectedIndex)
        }
    }
}

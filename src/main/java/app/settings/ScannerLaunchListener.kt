/*
 * Starts a ZXing barcode scan, with the beep off and orientation locked, when the switch turns on.
 * Turning it off only saves the value, because true is returned either way.
 */
package app.settings

import androidx.preference.Preference
import com.google.zxing.integration.android.IntentIntegrator

class ScannerLaunchListener(
    private val settingsFragment: SettingsFragment,
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (newValue as Boolean) {
            IntentIntegrator(settingsFragment.requireActivity())
                .setBeepEnabled(false)
                .setOrientationLocked(true)
                .initiateScan()
        }

        return true
    }
}

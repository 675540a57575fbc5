/*
 * Single-method callback handing a SettingsFragment to its implementer.
 */
package app.settings;

public interface SettingsFragmentCallback {
    void onFragmentReady(SettingsFragment settingsFragment);
}

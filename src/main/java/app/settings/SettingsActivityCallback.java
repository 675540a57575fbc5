/*
 * Single-method callback handing a SettingsActivity to its implementer.
 */
package app.settings;

import ai.rendaro.apps.xootopia.view.settings.SettingsActivity;

public interface SettingsActivityCallback {
    void onActivityReady(SettingsActivity settingsActivity);
}

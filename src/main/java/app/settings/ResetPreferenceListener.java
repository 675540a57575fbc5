/*
 * Preference click handler that sets the SettingsViewModel's loadingState to true.
 */
package app.settings;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ResetPreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        settingsFragment.getSettingsViewModel().loadingState.setValue(Boolean.TRUE);
        // false keeps the Preference's default click handling active.
        return false;
    }
}

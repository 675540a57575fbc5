package app.settings;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPreferenceListener implements Preference.d {
    public final SettingsFragment fragment;

    public ResetPreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean a(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.DEFAULT_FLAGS;
        Intrinsics.e(settingsFragment, "this$0");
        // Only sets loadingState to TRUE and returns false. No other work happens in this
        // listener.
        settingsFragment.getSettingsViewModel().loadingState.setValue(Boolean.TRUE);
        return false;
    }
}

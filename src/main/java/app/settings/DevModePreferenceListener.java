package app.settings;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class DevModePreferenceListener implements Preference.d {
    public final SettingsFragment fragment;

    public DevModePreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean a(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.DEFAULT_FLAGS;
        Intrinsics.e(settingsFragment, "this$0");
        // Launches VersionCheckCoroutine without waiting for it, and the click returns false right
        // away.
        c.a.a.a.v0.m.k1.c_2.O0(h.s.p_2.a(settingsFragment), null, 0, new VersionCheckCoroutine(settingsFragment, null), 3, null);
        return false;
    }
}

package app.settings;

import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel;

import androidx.preference.Preference;

import app.camera.viewmodel.state.CollectNotificationsSuspend;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCachePreferenceListener implements Preference.d {
    public final SettingsFragment fragment;

    public ClearCachePreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean a(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.DEFAULT_FLAGS;
        Intrinsics.e(settingsFragment, "this$0");
        SettingsViewModel settingsViewModel = settingsFragment.getSettingsViewModel();
        // A null view model stops here with a NullPointerException before anything is launched.
        Objects.requireNonNull(settingsViewModel);
        c.a.a.a.v0.m.k1.c_2.O0(h.j.b.e.w(settingsViewModel), null, 0, new CollectNotificationsSuspend(settingsViewModel, null), 3, null);
        // Returns true, while the other click listeners in this package return false.
        return true;
    }
}

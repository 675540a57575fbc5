/*
 * Preference click handler that asks the settings fragment's PolicyViewModel to show the privacy
 * policy.
 */
package app.settings;

import ai.rendaro.apps.xootopia.viewmodels.PolicyViewModel;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyRefreshListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public PolicyRefreshListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        ((PolicyViewModel) settingsFragment.policyViewModel.getValue()).showPrivacyPolicy();
        // Returning false lets default Preference click handling continue.
        return false;
    }
}

/*
 * Preference click handler that launches checkForLatestVersion for the settings fragment in the
 * fragment's lifecycle scope.
 */
package app.settings;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class DevModePreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public DevModePreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // lifecycleScope cancels this coroutine when the fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(settingsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> VersionCheckCoroutineKt.checkForLatestVersion(settingsFragment, continuation));
        // false lets the Preference's default click handling proceed.
        return false;
    }
}

/*
 * Preference click handler that launches collectNotifications for the settings fragment's
 * SettingsViewModel as a coroutine in that view model's scope.
 */
package app.settings;

import ai.rendaro.apps.xootopia.viewmodels.SettingsViewModel;

import androidx.preference.Preference;

import app.camera.viewmodel.state.CollectNotificationsSuspendKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCachePreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ClearCachePreferenceListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        SettingsViewModel settingsViewModel = settingsFragment.getSettingsViewModel();
        Objects.requireNonNull(settingsViewModel);
        // viewModelScope ties the work to the view model's lifetime rather than the fragment
        // view's; CoroutineStart.DEFAULT schedules it immediately.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CollectNotificationsSuspendKt.collectNotifications(settingsViewModel, continuation));
        // Returning true marks the click handled, so the Preference skips its default handling,
        // unlike the other settings listeners that return false.
        return true;
    }
}

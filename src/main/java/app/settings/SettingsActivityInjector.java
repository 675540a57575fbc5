/*
 * Runs the settings activity's injection when the activity reports an available context. The
 * injected flag on the activity is checked and set first, so only the first callback calls the
 * component's onActivityReady and later ones do nothing.
 */
package app.settings;

import ai.rendaro.apps.xootopia.view.settings.SettingsActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the settings activity through its generated component once a context is available.
 */
public class SettingsActivityInjector implements OnContextAvailableListener {
  public final SettingsActivityBase activity;

  public SettingsActivityInjector(final SettingsActivityBase activityImpl) {
    activity = activityImpl;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((SettingsActivityCallback) activity.generatedComponent()).onActivityReady(((SettingsActivity) activity));
    }
  }
}

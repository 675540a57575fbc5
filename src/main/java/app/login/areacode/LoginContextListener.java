/*
 * Performs the activity's one-time member injection when its context becomes available. The
 * injected flag is set before the component is cast to LoginActivityInjector and told to inject
 * the activity as LoginActivity, so a later context callback injects nothing.
 */
package app.login.areacode;

import ai.rendaro.apps.xootopia.view.login.LoginActivity;

import android.content.Context;

public class LoginContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final HiltComponentActivity activity;

  public LoginContextListener(HiltComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltComponentActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((LoginActivityInjector) activity.generatedComponent()).inject((LoginActivity) activity);
    }
  }
}

package app.login.areacode;

import ai.rendaro.apps.xootopia.view.login.LoginActivity;

import android.content.Context;

public class LoginContextListener implements h.a.e.b_2 {
  public final HiltComponentActivity activity;

  public LoginContextListener(HiltComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Context context) {
    HiltComponentActivity activity = this.activity;
    // The flag keeps injection to one run even if the callback fires again; only a LoginActivity
    // can pass the cast.
    if (!activity.injected) {
      activity.injected = true;
      ((LoginActivityInjector) activity.d()).inject((LoginActivity) activity);
    }
  }
}

package app.login.areacode;

import ai.rendaro.apps.xootopia.view.login.LoginActivity;

/**
 * LoginContextListener casts the activity's generatedComponent() result to this and calls it once.
 */
public interface LoginActivityInjector {

  void inject(LoginActivity activity);
}

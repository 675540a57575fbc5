/*
 * Injection contract that SplashActivityInjector casts the activity's generated component to.
 */
package app.router.screens;

import ai.rendaro.apps.xootopia.view.SplashActivity;

public interface SplashActivityComponent {

  void injectSplashActivity(SplashActivity splashActivity);
}

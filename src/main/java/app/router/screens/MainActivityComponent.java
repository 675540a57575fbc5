/*
 * Injection contract that MainActivityInjector casts the activity's generated component to.
 */
package app.router.screens;

import ai.rendaro.apps.xootopia.view.MainActivity;

public interface MainActivityComponent {

  void injectMainActivity(MainActivity mainActivity);
}

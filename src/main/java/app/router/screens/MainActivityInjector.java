/*
 * Context-available callback that injects the owning MainActivity at most once. The activity's
 * injected flag makes a repeated callback do nothing, and the cast requires the activity to be a
 * MainActivity.
 */
package app.router.screens;

import ai.rendaro.apps.xootopia.view.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainActivityInjector implements OnContextAvailableListener {

  public final MainActivityBase activity;

  public MainActivityInjector(MainActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityComponent) activity.generatedComponent()).injectMainActivity(
          (MainActivity) activity);
    }
  }
}

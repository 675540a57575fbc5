/*
 * Context-available callback that injects the owning SplashActivity at most once. The activity's
 * injected flag makes a repeated callback do nothing, and the cast requires the activity to be a
 * SplashActivity.
 */
package app.router.screens;

import ai.rendaro.apps.xootopia.view.SplashActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashActivityInjector implements OnContextAvailableListener {

  public final SplashActivityBase activity;

  public SplashActivityInjector(SplashActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((SplashActivityComponent) activity.generatedComponent()).injectSplashActivity(
          (SplashActivity) activity);
    }
  }
}

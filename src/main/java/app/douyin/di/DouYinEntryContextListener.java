/*
 * Registered by DouYinBaseActivity's constructor, the listener casts that activity's generated
 * component to DouYinEntryPoint and injects the activity, cast to DouYinEntryActivity, through it.
 */
package app.douyin.di;

import ai.rendaro.apps.xootopia.douyinapi.DouYinEntryActivity;

import android.content.Context;

/**
 * Injects the activity once, when its context first becomes available.
 */
public class DouYinEntryContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final DouYinBaseActivity activity;

  public DouYinEntryContextListener(DouYinBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set before injecting, so a repeat callback skips injection.
      activity.injected = true;
      ((DouYinEntryPoint) activity.generatedComponent()).inject((DouYinEntryActivity) activity);
    }
  }
}

package app.douyin.di;

import ai.rendaro.apps.xootopia.douyinapi.DouYinEntryActivity;

import android.content.Context;

/**
 * Injects the activity once, when its context first becomes available.
 */
public class DouYinEntryContextListener implements h.a.e.b_2 {
  public final DouYinBaseActivity activity;

  public DouYinEntryContextListener(DouYinBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Context context) {
    // The injected flag turns later context callbacks into no-ops. The cast assumes the activity
    // is a DouYinEntryActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((DouYinEntryPoint) activity.d()).inject((DouYinEntryActivity) activity);
    }
  }
}

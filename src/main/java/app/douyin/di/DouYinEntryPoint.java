package app.douyin.di;

import ai.rendaro.apps.xootopia.douyinapi.DouYinEntryActivity;

/**
 * Injection entry point. DouYinEntryContextListener casts the component returned by generatedComponent() to this
 * type.
 */
public interface DouYinEntryPoint {
  void inject(DouYinEntryActivity activity);
}

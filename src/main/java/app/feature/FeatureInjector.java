package app.feature;

import ai.rendaro.apps.xootopia.wxapi.WXPayEntryActivity;

/**
 * The activity component is cast to this to inject WXPayEntryActivity once.
 */
public interface FeatureInjector {
    void injectWXPayEntryActivity(WXPayEntryActivity activity);
}

// Stand-in for the DouYin open SDK (com.bytedance.sdk.open), which is not served. Sign-in is not rebuilt: with no DouYin
// app here an authorization ends as when the user cancels it, unless a test or a run has set the auth code that a
// signed-in user's DouYin would hand back (setAuthCode).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;
    private static String authCode;

    /** Keeps the config; the stand-in reaches no DouYin server with its key. */
    public static synchronized boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null) return false;
        config = openConfig;
        return true;
    }

    public static synchronized DouYinOpenApi create(Activity activity) {
        return config == null ? null : new DouYinOpenApi(activity, config);
    }

    /** The auth code that DouYin hands back for its signed-in user; null: none (the user cancels). */
    public static synchronized void setAuthCode(String code) {
        authCode = code;
    }

    public static synchronized String getAuthCode() {
        return authCode;
    }
}

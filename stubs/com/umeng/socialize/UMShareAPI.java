// Stand-in for the UMeng share SDK's UMShareAPI (com.umeng.socialize), which is not served. Sign-in services are not
// rebuilt: a platform counts as installed only when a test or a run has set what its signed-in user's app would hand
// back (setPlatformInfo, e.g. "openid" and "accessToken" for WEIXIN); otherwise it answers as when the app is absent
// (isInstall false) and a sign-in is cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** UMeng common 9.x checks by reflection that the share SDK declares this field (a share SDK of 7.1.0 or later). */
    public static boolean isZyb;
    private static final Map<SHARE_MEDIA, Map<String, String>> platformInfo = new HashMap<>();
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** What the platform's app hands back for its signed-in user; null: the app is absent. */
    public static synchronized void setPlatformInfo(SHARE_MEDIA platform, Map<String, String> info) {
        if (info == null) platformInfo.remove(platform);
        else platformInfo.put(platform, new HashMap<>(info));
    }

    private static synchronized Map<String, String> infoOf(SHARE_MEDIA platform) {
        Map<String, String> info = platformInfo.get(platform);
        return info == null ? null : new HashMap<>(info);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return infoOf(platform) != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> info = infoOf(platform);
        listener.onStart(platform);
        // action 2: get profile
        if (info == null) listener.onCancel(platform, 2);
        else listener.onComplete(platform, 2, info);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        // action 1: delete; the platform app's own sign-in stays
        listener.onComplete(platform, 1, new HashMap<>());
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}

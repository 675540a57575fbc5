// Stand-in for the UMeng share SDK's TrackerManager (com.umeng.socialize.tracker), which is not served. The UMID comes
// from the served UMeng common SDK; UMeng's tracker-code service is not rebuilt, so a code request fails as when the
// service cannot be reached.
package com.umeng.socialize.tracker;

import android.content.Context;
import com.umeng.commonsdk.utils.UMUtils;

public class TrackerManager {
    public static String getUMID(Context context) {
        return UMUtils.getUMId(context);
    }

    public static void requestTrackerCode(Context context, String appKey, String umid, String deviceId, String source,
                                          String extra, TrackerResultHandler handler) {
        handler.codeGenerateFailed(new IllegalStateException("UMeng tracker service not available"));
    }
}

// Stand-in for the UMeng share SDK's TrackerManager (com.umeng.socialize.tracker), which is not served. The UMID comes
// from the served UMeng common SDK; UMeng's tracker-code service is not rebuilt: a code is made here from the request
// (a hash of its app key, UMID, device id and source), so that the links that carry it can be built.
package com.umeng.socialize.tracker;

import android.content.Context;
import com.umeng.commonsdk.utils.UMUtils;

public class TrackerManager {
    public static String getUMID(Context context) {
        return UMUtils.getUMId(context);
    }

    public static void requestTrackerCode(Context context, String appKey, String umid, String deviceId, String source,
                                          String extra, TrackerResultHandler handler) {
        handler.codeGenerateSuccess(Integer.toHexString(java.util.Objects.hash(appKey, umid, deviceId, source)));
    }
}

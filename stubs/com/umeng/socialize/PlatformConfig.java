// Stand-in for the UMeng share SDK's PlatformConfig (com.umeng.socialize), which is not served: keeps the platform
// keys that the app sets; the stand-in UMShareAPI reaches no platform with them.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<String, String> configs = new HashMap<>();

    public static void setQQZone(String appId, String appKey) {
        configs.put("qq.appId", appId);
        configs.put("qq.appKey", appKey);
    }

    public static void setQQFileProvider(String authority) {
        configs.put("qq.fileProvider", authority);
    }

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin.appId", appId);
        configs.put("weixin.appSecret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin.fileProvider", authority);
    }
}

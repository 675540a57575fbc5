// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served: the platforms that the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}

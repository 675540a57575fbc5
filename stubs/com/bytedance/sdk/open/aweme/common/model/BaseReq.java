// Stand-in for the DouYin open SDK (com.bytedance.sdk.open), which is not served.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public abstract int getType();
}

// Stand-in for the UMeng share SDK's ShareAction (com.umeng.socialize), which is not served.
package com.umeng.socialize;

import android.app.Activity;

public class ShareAction {
    private final Activity activity;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }
}

// Stand-in for the UMeng share SDK's ShareAction (com.umeng.socialize), which is not served. Sharing is not rebuilt:
// share() hands the media to the platform's app as an ACTION_SEND intent (a link as text, a GIF as a file stream)
// when UMShareAPI counts that app as installed, and otherwise reports an error as UMeng does when the app is absent.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb web;
    private UMEmoji emoji;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMEmoji emoji) {
        this.emoji = emoji;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) callback.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (callback != null) callback.onError(platform, new IllegalStateException(platform + " is not installed"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm");
        if (web != null) {
            intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, web.url).putExtra(Intent.EXTRA_SUBJECT, web.title);
        } else {
            intent.setType("image/gif").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(emoji.file));
        }
        activity.startActivity(intent);
        if (callback != null) callback.onResult(platform);
    }
}

// Stand-in for the UMeng share SDK's emoji (GIF) media (com.umeng.socialize.media), which is not served.
package com.umeng.socialize.media;

import android.content.Context;
import java.io.File;

public class UMEmoji {
    public final File file;
    public UMImage thumb;

    public UMEmoji(Context context, File file) {
        this.file = file;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}

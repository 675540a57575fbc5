// Stand-in for the DouYin open SDK (com.bytedance.sdk.open), which is not served: local videos to share.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject {
    public ArrayList<String> mVideoPaths;
}

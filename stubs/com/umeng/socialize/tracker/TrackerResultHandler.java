// Stand-in for the UMeng share SDK's tracker callback (com.umeng.socialize.tracker), which is not served.
package com.umeng.socialize.tracker;

public interface TrackerResultHandler {
    void codeGenerateSuccess(String code);

    void codeGenerateFailed(Throwable err);
}

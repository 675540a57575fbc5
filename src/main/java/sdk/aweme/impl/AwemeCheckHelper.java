/*
 * Supplies the base check helper with three fixed values for the target app: its package name, an
 * auth request API level of 1, and the expected signature string.
 */
package sdk.aweme.impl;

import android.content.Context;

import com.bytedance.sdk.open.aweme.base.BaseCheckHelperImpl;

public class AwemeCheckHelper extends BaseCheckHelperImpl {

    public AwemeCheckHelper(Context context) {
        super(context);
    }

    @Override
    public String getPackageName() {
        return "com.ss.android.ugc.aweme";
    }

    @Override
    public int getAuthRequestApi() {
        return 1;
    }

    @Override
    public String getSignature() {
        return "aea615ab910015038f73c47e45d21466";
    }
}

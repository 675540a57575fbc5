// Stand-in for the DouYin open SDK (com.bytedance.sdk.open), which is not served. authorize() delivers its answer to the
// caller's local entry activity (Authorization.Request.callerLocalEntry) as DouYin does, and handleIntent() reads it
// back there: the auth code set with DouYinOpenApiFactory.setAuthCode, else a cancelled authorization. Sharing is not
// rebuilt: share() answers as when no DouYin app is there to take the request.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;

public class DouYinOpenApi {
    private static final String EXTRA_TYPE = "douyin_stand_in_type";
    private static final String EXTRA_ERROR_CODE = "douyin_stand_in_error_code";
    private static final String EXTRA_AUTH_CODE = "douyin_stand_in_auth_code";
    private static final String EXTRA_STATE = "douyin_stand_in_state";
    private static final String EXTRA_PERMISSIONS = "douyin_stand_in_permissions";

    private final Activity activity;
    private final DouYinOpenConfig config;

    public DouYinOpenApi(Activity activity, DouYinOpenConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public boolean authorize(Authorization.Request request) {
        if (request.callerLocalEntry == null) return false;
        String code = DouYinOpenApiFactory.getAuthCode();
        Intent intent = new Intent()
                .setComponent(new ComponentName(activity.getPackageName(), request.callerLocalEntry))
                .putExtra(EXTRA_TYPE, 2)
                .putExtra(EXTRA_ERROR_CODE, code == null ? Authorization.Response.ERROR_CANCEL : 0)
                .putExtra(EXTRA_AUTH_CODE, code)
                .putExtra(EXTRA_STATE, request.state)
                .putExtra(EXTRA_PERMISSIONS, code == null ? null : request.scope);
        activity.startActivity(intent);
        return true;
    }

    public boolean share(com.bytedance.sdk.open.aweme.share.Share.Request request) {
        return false;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != 2) {
            handler.onErrorIntent(intent);
            return false;
        }
        Authorization.Response response = new Authorization.Response();
        response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, Authorization.Response.ERROR_CANCEL);
        response.authCode = intent.getStringExtra(EXTRA_AUTH_CODE);
        response.state = intent.getStringExtra(EXTRA_STATE);
        response.grantedPermissions = intent.getStringExtra(EXTRA_PERMISSIONS);
        handler.onResp(response);
        return true;
    }
}

/*
 * Connects this app to the target app in both directions. The constructor sets up the shared
 * state: a weak reference to the calling activity, client info and a check helper built on the
 * application context, and two handlers keyed 1 and 2. checkIntent reads a type number from an
 * incoming intent's extras. It then either parses the request or response itself or passes it to
 * one of those handlers. checkRequest builds a bundle from a share request and starts the target
 * app's share activity from the held activity.
 */
package sdk.aweme.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.open.douyin.model.OpenRecord;

import sdk.model.ShareRequestImpl;
import sdk.model.ShareResponseImpl;
import sdk.model.check.Checker;
import sdk.share.auth.AuthHandler;
import sdk.share.callback.Listener;
import sdk.share.callback.RequestHandler;
import sdk.share.handler.ClientInfo;
import sdk.share.handler.MessageHandler;
import sdk.share.handler.ShareRequest;
import sdk.share.message.Request;
import sdk.share.message.Response;
import sdk.share.token.TokenHolder;
import sdk.util.AppUtil;
import sdk.util.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DouYinApiImpl implements Checker {

    public final ClientInfo clientInfo;
    /**
     * Held weakly so this object does not keep the activity alive; checkRequest logs and returns
     * false once it has been collected.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Key 1 holds the auth handler and key 2 the message handler, both added in the constructor;
     * checkIntent calls handle on the looked-up entry without a null check, so both keys must stay
     * present.
     */
    public final Map<Integer, RequestHandler> handlers = new HashMap<>(2);
    public final TokenHolder tokenHolder;
    public final AwemeCheckHelper checkHelper;

    @Override
    public boolean isAvailable() {
        return checkHelper.isAppInstalled() &&
                checkHelper.isAppSupportAPI("com.ss.android.ugc.aweme",
                        checkHelper.getRemoteAuthEntryActivity(),
                        7);
    }

    @Override
    public boolean checkIntent(Intent intent, Listener listener) {
        // A null listener returns false without reporting; a null intent or missing extras is
        // reported through onIntentError before returning false.
        if (listener == null) return false;
        if (intent == null) {
            listener.onIntentError(intent);
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            listener.onIntentError(intent);
            return false;
        }
        // Bundle.getInt yields 0 for a missing key, so the second key is read only when the first
        // is absent or holds 0; e.g. only the second key set to 3 gives type 3 and the message
        // handler.
        int type = extras.getInt("_bytedance_params_type");
        if (type == 0) type = extras.getInt("_aweme_open_sdk_params_type");
        RequestHandler handler;
        // Types 1 and 2 go to the auth handler and 3 and 4 to the message handler; 5 to 8 are
        // parsed here; any other value, including 0 when both keys are missing, is logged and sent
        // to the auth handler.
        switch (type) {
            case 1: {
                handler = handlers.get(1);
                break;
            }
            case 2: {
                handler = handlers.get(1);
                break;
            }
            case 3: {
                handler = handlers.get(2);
                break;
            }
            case 4: {
                handler = handlers.get(2);
                break;
            }
            case 5: {
                // Cases 5 to 8 return false on a failed argument check without calling the
                // listener or onIntentError.
                Request request = new ShareRequestImpl(extras);
                if (request.checkArgs()) {
                    listener.onRequest(request);
                    return true;
                }
                return false;
            }
            case 6: {
                Response resp = new ShareResponseImpl(extras);
                if (resp.checkArgs()) {
                    listener.onResponse(resp);
                    return true;
                }
                return false;
            }
            case 7: {
                Request request = new OpenRecord.Request(extras);
                if (request.checkArgs()) {
                    listener.onRequest(request);
                    return true;
                }
                return false;
            }
            case 8: {
                Response resp = new OpenRecord.Response(extras);
                if (resp.checkArgs()) {
                    listener.onResponse(resp);
                    return true;
                }
                return false;
            }
            default: {
                Logger.warn("DouYinOpenApiImpl", "handleIntent: unknown type " + type);
                handler = handlers.get(1);
                break;
            }
        }
        // The handler receives the resolved type unchanged, so it can tell a request type from a
        // response type.
        return handler.handle(type, extras, listener);
    }

    @Override
    public boolean checkRequest(ShareRequest request) {
        // When the helper reports no share support, false is returned without any log.
        if (checkHelper.isAppSupportShare()) {
            ClientInfo info = clientInfo;
            Activity activity = activityRef.get();
            String remoteAuthEntryActivity = checkHelper.getRemoteAuthEntryActivity();
            String message;
            if (activity == null) {
                message = "share: activity is null";
            } else if (TextUtils.isEmpty("com.ss.android.ugc.aweme")) {
                message = "share: remotePackageName is " + "com.ss.android.ugc.aweme";
            } else {
                // A failed argument check falls through to the "checkArgs fail" message, which is
                // logged below.
                if (request.checkArgs()) {
                    Bundle bundle = new Bundle();
                    // Platform SDK version is read from the remote entry activity's meta-data
                    Context context = info.context;
                    // Stays -1 when the context is null, the app is not installed, the activity
                    // lookup throws or returns null, or the activity has no meta-data.
                    int platformSdkVersion = -1;
                    if (context == null) {
                        Logger.warn("AppUtil", "getPlatformSDKVersion: context is null");
                    } else if (TextUtils.isEmpty("com.ss.android.ugc.aweme")) {
                        Logger.warn("AppUtil", "getPlatformSDKVersion: platformPackageName is "
                                + "com.ss.android.ugc.aweme");
                    } else if (AppUtil.isAppInstalled(context, "com.ss.android.ugc.aweme")) {
                        try {
                            ComponentName component = new ComponentName("com.ss.android.ugc.aweme",
                                    AppUtil.buildComponentClassName("com.ss.android.ugc.aweme", remoteAuthEntryActivity));
                            ActivityInfo activityInfo = context.getPackageManager()
                                    .getActivityInfo(component, PackageManager.GET_META_DATA);
                            if (activityInfo == null) {
                                Logger.warn("AppUtil", "getPlatformSDKVersion: appInfo is null");
                            } else {
                                Bundle metaData = activityInfo.metaData;
                                if (metaData != null) {
                                    // Defaults to -1 when the meta-data lacks the key, which keeps
                                    // the request's own fields out of the bundle.
                                    platformSdkVersion = metaData.getInt("BD_PLATFORM_SDK_VERSION", -1);
                                } else {
                                    Logger.warn("AppUtil", "getPlatformSDKVersion: appInfo.metaData is null");
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Logger.warnWithThrowable("AppUtil", "getPlatformSDKVersion: fail to getActivityInfo", e);
                        }
                    } else {
                        Logger.warn("AppUtil", "getPlatformSDKVersion: app has not installed "
                                + "com.ss.android.ugc.aweme");
                    }
                    // The request writes its own fields only for platform version 3 or higher; at
                    // version 2 the bundle carries just the caller fields added below.
                    if (platformSdkVersion >= 3) {
                        request.toBundle(bundle);
                    }
                    // Caller identity keys are written whatever the platform version, so the
                    // target app can always see who called and with which client key.
                    bundle.putString("_aweme_open_sdk_params_client_key", info.clientKey);
                    bundle.putString("_aweme_open_sdk_params_caller_package", info.context.getPackageName());
                    bundle.putString("_aweme_open_sdk_params_caller_sdk_version", "1");
                    // With no local entry set on the request, a default of the caller package plus
                    // ".douyinapi.DouYinEntryActivity" is supplied; e.g. package a.b gives
                    // a.b.douyinapi.DouYinEntryActivity.
                    if (TextUtils.isEmpty(request.callerLocalEntry)) {
                        bundle.putString("_aweme_open_sdk_params_caller_local_entry",
                                info.context.getPackageName() + ".douyinapi.DouYinEntryActivity");
                    }
                    // The request's extras are nested under their own key, and only when non-null.
                    Bundle extras = request.extras;
                    if (extras != null) {
                        bundle.putBundle("_bytedance_params_extra", extras);
                    }
                    bundle.putString("_aweme_params_caller_open_sdk_name", "opensdk-china-external");
                    bundle.putString("_aweme_params_caller_open_sdk_version", "0.1.7.1");
                    // An explicit component makes the intent reach only the named share activity
                    // inside the target package.
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.ss.android.ugc.aweme",
                            "com.ss.android.ugc.aweme." + "share.SystemShareActivity"));
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Any exception from startActivity, such as the activity not being found, is
                    // logged and turns into false.
                    try {
                        activity.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        Logger.warnWithThrowable("ShareImpl", "fail to startActivity", e);
                        return false;
                    }
                }
                message = "share: checkArgs fail";
            }
            // Each failure path inside the share-supported branch ends here with a single log line
            // before returning false.
            Logger.warn("ShareImpl", message);
        }
        return false;
    }


    public DouYinApiImpl(Activity activity, String clientKey) {
        // Long-lived objects get the application context, so only the weak reference ties this
        // instance to the activity.
        Context appContext = activity.getApplicationContext();
        this.activityRef = new WeakReference<>(activity);
        this.clientInfo = new ClientInfo(appContext, clientKey);
        this.tokenHolder = new TokenHolder(clientKey);
        this.checkHelper = new AwemeCheckHelper(appContext);
        handlers.put(1, new AuthHandler());
        handlers.put(2, new MessageHandler());
    }
}

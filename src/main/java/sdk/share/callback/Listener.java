/*
 * Callbacks that receive a parsed request, a parsed response, or an intent that could not be read.
 */
package sdk.share.callback;

import android.content.Intent;

import sdk.share.message.Request;
import sdk.share.message.Response;

public interface Listener {

    void onRequest(Request req);

    void onResponse(Response resp);

    void onIntentError(Intent intent);
}

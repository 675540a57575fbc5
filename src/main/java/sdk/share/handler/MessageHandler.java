/*
 * Turns types 3 and 4 from an incoming intent into a share request or a share response. The result
 * is passed to the listener only when its checkArgs succeeds. Any other type, or a failed check,
 * returns false without calling the listener.
 */
package sdk.share.handler;

import android.os.Bundle;

import sdk.share.callback.Listener;
import sdk.share.callback.RequestHandler;
import sdk.share.message.Response;

public class MessageHandler implements RequestHandler {

    @Override
    public boolean handle(int requestType, Bundle extras, Listener listener) {
        if (requestType == 3) {
            ShareRequest request = new ShareRequest(extras);
            if (request.checkArgs()) {
                listener.onRequest(request);
                return true;
            }
        } else if (requestType == 4) {
            Response resp = new ShareResponse(extras);
            if (resp.checkArgs()) {
                listener.onResponse(resp);
                return true;
            }
        }
        return false;
    }
}

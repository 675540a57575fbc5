/*
 * Contract for checking availability, routing incoming intents to a listener, and launching
 * outgoing share requests.
 */
package sdk.model.check;

import android.content.Intent;

import sdk.share.callback.Listener;
import sdk.share.handler.ShareRequest;

public interface Checker {

    boolean isAvailable();

    boolean checkIntent(Intent intent, Listener listener);

    boolean checkRequest(ShareRequest shareRequest);
}

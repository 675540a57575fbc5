/*
 * Pairs an application context, derived from whatever context is passed, with the client key sent
 * on outgoing requests.
 */
package sdk.share.handler;

import android.content.Context;

public class ClientInfo {
    public final Context context;
    public final String clientKey;

    public ClientInfo(Context context, String clientKey) {
        this.context = context.getApplicationContext();
        this.clientKey = clientKey;
    }
}

/*
 * Handles a typed bundle, reports it to the listener, and returns whether it was handled.
 */
package sdk.share.callback;

import android.os.Bundle;

public interface RequestHandler {
    boolean handle(int requestType, Bundle bundle, Listener listener);
}

/*
 * Writes warnings to the Android log, prefixing every tag with "DOS:", so tag ShareImpl appears as
 * DOS:ShareImpl.
 */
package sdk.util.log;

import android.util.Log;

public class Logger {

    public static void warn(String tag, String text) {
        Log.w("DOS:" + tag, text);
    }

    public static void warnWithThrowable(String tag, String text, Throwable t) {
        Log.w("DOS:" + tag, text, t);
    }

}

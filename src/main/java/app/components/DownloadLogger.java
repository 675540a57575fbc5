/*
 * Logger for the download library that sends each message to Timber at debug level with a
 * DownloadManager prefix; INSTANCE is the shared instance.
 */
package app.components;

import timber.log.Timber;

public final class DownloadLogger implements com.coolerfall.download.Logger {
    public static final DownloadLogger INSTANCE = new DownloadLogger();

    @Override
    public final void log(String message) {
        Object[] args = {message};
        Timber.d("DownloadManager %s", args);
    }
}

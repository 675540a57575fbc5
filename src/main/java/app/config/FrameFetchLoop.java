/*
 * Background loop that keeps asking a VideoFrameFetcher for frames until the fetcher's stopped
 * flag is set.
 */
package app.config;

import android.os.SystemClock;

import timber.log.Timber;

public final class FrameFetchLoop implements Runnable {
    public final VideoFrameFetcher owner;

    public FrameFetchLoop(VideoFrameFetcher videoFrameFetcher) {
        this.owner = videoFrameFetcher;
    }

    // Polls for frames until stopped, waiting a little whenever no frame was fetched.
    @Override
    public final void run() {
        VideoFrameFetcher owner = this.owner;
        // stopped is read again on every pass, so setting it ends the loop after the current fetch
        // or sleep.
        while (!owner.stopped) {
            try {
                if (!owner.fetchFrame()) {
                    // Sleeping 50 ms only when fetchFrame reports false keeps an idle loop from
                    // spinning while frames that are ready are read back to back.
                    SystemClock.sleep(50L);
                }
            } catch (Exception e) {
                // A failed fetch is logged and the loop goes on, so one exception does not end
                // fetching; no sleep follows a failure.
                Object[] args = new Object[0];
                Timber.w(e, "fetch frame failed", args);
            }
        }
    }
}

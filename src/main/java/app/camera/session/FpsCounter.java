/*
 * Measures frame rate from nanosecond timestamps supplied by the caller. recordFrame counts frames
 * and adds up the gaps between them. Once a window of at least twelve seconds has passed, it
 * computes frames per second, logs the result with the average gap if logging is on, stores it in
 * fps and starts a new window at that frame.
 */
package app.camera.session;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class FpsCounter {
    public static final String TAG = "k";

    public final String tag;
    public final boolean loggingEnabled;
    public int frameCount;
    public long lastTimestampNanos;
    public long startTimeNanos;
    public long intervalStartNanos;
    public long processingTimeNanos;
    public int reportCount;
    public float fps = 0f;
    public long reportedTime = 0;
    public FpsCounter(String TAG) {
        this.tag = TAG;
        // The field is still 0 here, so the counter starts at the first recorded frame.
        reset(this.lastTimestampNanos);
        loggingEnabled = true;
    }

    public FpsCounter(String TAG, boolean logging_enabled) {
        this.tag = TAG;
        reset(this.lastTimestampNanos);
        loggingEnabled = logging_enabled;
    }
    public synchronized void reset(long nanoTime) {
        lastTimestampNanos = nanoTime;
        startTimeNanos = nanoTime;
        frameCount = 0;
        processingTimeNanos = 0;
        reportCount = 0;
        intervalStartNanos = 0;
    }
    public synchronized void recordFrame(long nanoTime) {
        // Timestamps that do not move forward are dropped without being counted.
        if (nanoTime <= lastTimestampNanos) {
            return;
        }
        // A zero last timestamp means no frame has been seen yet, so this frame only anchors the
        // window.
        if (lastTimestampNanos == 0) {
            reset(nanoTime);
            return;
        }
        ++frameCount;
        processingTimeNanos += nanoTime - lastTimestampNanos;
        lastTimestampNanos = nanoTime;

        long intervalDuration = nanoTime - startTimeNanos;
        final int minReportCount = 12;
        if (intervalDuration < minReportCount * TimeUnit.SECONDS.toNanos(1)) {
            return;
        }
        DecimalFormat formatter = new DecimalFormat("#.0");
        // For example, 360 frames over 12 s give 360e9 / 12e9 = 30.0 fps.
        float fps = (float)(frameCount * TimeUnit.SECONDS.toNanos(1)) / (float)(lastTimestampNanos - this.startTimeNanos);
        if (loggingEnabled) {
            Log.d(TAG, "<" + this.tag + "> " +
                    "Duration: " + TimeUnit.NANOSECONDS.toMillis(lastTimestampNanos - this.startTimeNanos) +
                    " ms. Frames processed: " + frameCount + ". fps: " + formatter.format(fps) +
                    ". Average process time: " +
                    (frameCount > 0 ? (TimeUnit.NANOSECONDS.toMicros(processingTimeNanos / frameCount) + " us") : "NA")
                    + ".");
        }
        this.fps = fps;
        // The reporting frame becomes the next start, so windows follow each other with no gap.
        reset(nanoTime);
    }
}

// Stand-in for the coolerfall downloader (com.coolerfall.download), which is not served: see DownloadManager.
package com.coolerfall.download;

import android.net.Uri;
import java.util.concurrent.TimeUnit;

public final class DownloadRequest {
    final Uri uri;
    final int retryTime;
    final long retryIntervalMillis;
    final long progressIntervalMillis;
    final String destinationFilePath;
    final DownloadCallback downloadCallback;
    final Priority priority;
    int downloadId;
    volatile boolean canceled;

    private DownloadRequest(Builder builder) {
        uri = builder.uri;
        retryTime = builder.retryTime;
        retryIntervalMillis = builder.retryIntervalMillis;
        progressIntervalMillis = builder.progressIntervalMillis;
        destinationFilePath = builder.destinationFilePath;
        downloadCallback = builder.downloadCallback == null ? new DownloadCallback() : builder.downloadCallback;
        priority = builder.priority;
    }

    public static final class Builder {
        private Uri uri;
        private int retryTime;
        private long retryIntervalMillis;
        private long progressIntervalMillis;
        private int allowedNetworkTypes;
        private String destinationFilePath;
        private DownloadCallback downloadCallback;
        private Priority priority = Priority.NORMAL;

        public Builder uri(Uri uri) {
            String scheme = uri.getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                throw new IllegalArgumentException("can only download 'HTTP/HTTPS' url");
            }
            this.uri = uri;
            return this;
        }

        public Builder retryTime(int retryTime) {
            this.retryTime = retryTime;
            return this;
        }

        public Builder retryInterval(long interval, TimeUnit unit) {
            this.retryIntervalMillis = unit.toMillis(interval);
            return this;
        }

        public Builder progressInterval(long interval, TimeUnit unit) {
            this.progressIntervalMillis = unit.toMillis(interval);
            return this;
        }

        /**
         * The network types are stored but never read here, so a download runs on any network; the
         * library uses them to limit which networks a download may use.
         */
        public Builder allowedNetworkTypes(int types) {
            this.allowedNetworkTypes = types;
            return this;
        }

        public Builder destinationFilePath(String path) {
            if (new java.io.File(path).isDirectory()) {
                throw new IllegalArgumentException("destinationFilePath cannot be a directory");
            }
            this.destinationFilePath = path;
            return this;
        }

        public Builder downloadCallback(DownloadCallback callback) {
            this.downloadCallback = callback;
            return this;
        }

        public Builder priority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}

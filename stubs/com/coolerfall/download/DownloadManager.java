// Stand-in for the coolerfall downloader (com.coolerfall.download, Android-HttpDownloadManager), which is not served:
// a small working downloader with only the members that the app calls. Each request fetches its http(s) uri with
// OkHttp into its destination file on a thread pool (higher priority first), retries as configured, and reports
// start, progress, retry, success (with the file path) or failure (HTTP status, or -1) to its callback on the main
// thread, where the app's callbacks update its views.
package com.coolerfall.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DownloadManager {
    private final OkHttpClient client = new OkHttpClient();
    private final Map<Integer, DownloadRequest> active = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger();
    private final ThreadPoolExecutor executor;
    private final Logger logger;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        logger = builder.logger != null ? builder.logger : message -> { };
        executor = new ThreadPoolExecutor(builder.threadPoolSize, builder.threadPoolSize, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(11, (a, b) ->
                        ((Task) b).request.priority.ordinal() - ((Task) a).request.priority.ordinal()));
    }

    public int add(DownloadRequest request) {
        request.downloadId = nextId.incrementAndGet();
        active.put(request.downloadId, request);
        executor.execute(new Task(request));
        return request.downloadId;
    }

    public boolean isDownloading(String url) {
        for (DownloadRequest request : active.values()) {
            if (request.uri.toString().equals(url)) {
                return true;
            }
        }
        return false;
    }

    public boolean cancel(int downloadId) {
        DownloadRequest request = active.remove(downloadId);
        if (request == null) {
            return false;
        }
        request.canceled = true;
        return true;
    }

    private final class Task implements Runnable {
        final DownloadRequest request;

        Task(DownloadRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            int id = request.downloadId;
            for (int attempt = 0; !request.canceled; attempt++) {
                int status = -1;
                String message;
                try (Response response = client.newCall(new Request.Builder().url(request.uri.toString()).build()).execute()) {
                    status = response.code();
                    if (response.isSuccessful()) {
                        download(response);
                        if (!request.canceled) {
                            active.remove(id);
                            logger.log("download success: " + request.uri);
                            main.post(() -> request.downloadCallback.onSuccess(id, request.destinationFilePath));
                        }
                        return;
                    }
                    message = response.message();
                } catch (IOException e) {
                    message = e.toString();
                }
                if (request.canceled) {
                    return;
                }
                if (attempt >= request.retryTime || (status >= 400 && status < 500)) {
                    active.remove(id);
                    logger.log("download failed: " + request.uri + " " + status + " " + message);
                    int code = status;
                    String reason = message;
                    main.post(() -> request.downloadCallback.onFailure(id, code, reason));
                    return;
                }
                try {
                    Thread.sleep(request.retryIntervalMillis);
                } catch (InterruptedException e) {
                    return;
                }
                main.post(() -> request.downloadCallback.onRetry(id));
            }
        }

        private void download(Response response) throws IOException {
            long total = response.body().contentLength();
            main.post(() -> request.downloadCallback.onStart(request.downloadId, total));
            File file = new File(request.destinationFilePath);
            long written = 0;
            long lastProgress = 0;
            byte[] buffer = new byte[8192];
            // Each attempt rewrites the file from its first byte, since FileOutputStream truncates
            // it, and a cancel leaves the part already written, whereas the library can resume a
            // partial download.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1 && !request.canceled; ) {
                    out.write(buffer, 0, n);
                    written += n;
                    long now = System.currentTimeMillis();
                    if (now - lastProgress >= request.progressIntervalMillis) {
                        lastProgress = now;
                        long done = written;
                        main.post(() -> request.downloadCallback.onProgress(request.downloadId, done, total));
                    }
                }
            }
            long done = written;
            main.post(() -> request.downloadCallback.onProgress(request.downloadId, done, total));
        }
    }

    public static final class Builder {
        private int threadPoolSize = 3;
        private Logger logger;

        /**
         * The context is ignored here, unlike the library, whose builder keeps it.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}

package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for com.downloader.PRDownloader (not served here): download(url, dirPath, fileName)
 * gives a request builder, its build() the request, whose start(listener) downloads the URL over
 * HTTP into dirPath/fileName on a worker thread and reports onDownloadComplete() or onError(error)
 * on the main thread.
 */
public final class PRDownloader {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static Request download(String url, String dirPath, String fileName) {
        return new Request(url, new File(dirPath, fileName));
    }

    /** The request builder and the request it builds in one. */
    public static final class Request {
        private final String url;
        private final File file;

        Request(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public Request build() {
            return this;
        }

        public void start(OnDownloadListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            WORKER.execute(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    file.getParentFile().mkdirs();
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    main.post(listener::onDownloadComplete);
                } catch (Exception e) {
                    main.post(() -> listener.onError(new Error(e)));
                }
            });
        }
    }
}

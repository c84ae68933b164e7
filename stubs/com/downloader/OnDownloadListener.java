package com.downloader;

/** Stand-in for PRDownloader's com.downloader.OnDownloadListener (not served here). */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}

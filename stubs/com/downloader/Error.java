package com.downloader;

/** Stand-in for PRDownloader's com.downloader.Error (not served here): carries what made the download fail. */
public final class Error extends Exception {
    public Error(Throwable cause) {
        super(cause);
    }
}

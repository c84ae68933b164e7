package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for com.google.android.gms.ads.MobileAds of Google Mobile Ads (not served here). It
 * also decides every load of the other ad stand-ins: no fill by default, reported through
 * the failure callback on the main looper; setFillForTesting(true), called only by a test or the
 * start, turns fill on.
 */
public class MobileAds {
    private static boolean fill;

    public static void setFillForTesting(boolean on) {
        fill = on;
    }

    /** Nothing to set up, so the listener hears at once (on the main looper). */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Decides one load from the switch as it is now and reports it on the main looper. */
    public static <T> void load(String adUnitId, e5.e_2<T> callback, T ad) {
        boolean filled = fill;
        post(() -> {
            if (filled) {
                callback.b(ad);
            } else {
                callback.a(new e5.n_2(3, "No fill for ad unit " + adUnitId + ".", "com.google.android.gms.ads"));
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

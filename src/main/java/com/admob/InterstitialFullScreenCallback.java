package com.admob;

import android.util.Log;

import yb.v_2;

/**
 * Full-screen callback for InterstitialCallbackAdManager. Dismissal in b() runs intersFinished,
 * and a() runs listener.onFinished after the superclass handling.
 */
public final class InterstitialFullScreenCallback extends e5.m_2 {

    final kc.a_2<v_2> intersFinished;
    final InterstitialListener listener;

    InterstitialFullScreenCallback(kc.a_2<v_2> intersFinished, InterstitialListener listener) {
        this.intersFinished = intersFinished;
        this.listener = listener;
    }

    @Override
    public void a() {
        super.a();
        listener.onFinished();
    }

    @Override
    public void b() {
        Log.d("ADMOB_LOG_", "inters --- onAdDismissedFullScreenContent: Inters ad is dismissed.");
        intersFinished.b();
    }

    @Override
    public void e() {
        Log.d("ADMOB_LOG_", "inters --- onAdShowedFullScreenContent: Inters ad showed fullscreen content.");
    }
}

package com.admob;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Full-screen callback for InterstitialCallbackAdManager. Dismissal in b() and a failed show in
 * c() run intersFinished, and a() runs listener.onFinished after the superclass handling.
 */
public final class InterstitialFullScreenCallback extends e5.m_2 {

    final Function0<Unit> intersFinished;
    final InterstitialListener listener;

    InterstitialFullScreenCallback(Function0<Unit> intersFinished, InterstitialListener listener) {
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
        intersFinished.invoke();
    }

    @Override
    public void c(e5.b_2 adError) {
        Log.d("ADMOB_LOG_", "inters --- onAdFailedToShowFullScreenContent: " + adError.c());
        intersFinished.invoke();
    }

    @Override
    public void e() {
        Log.d("ADMOB_LOG_", "inters --- onAdShowedFullScreenContent: Inters ad showed fullscreen content.");
    }
}

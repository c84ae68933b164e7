package com.admob;

import android.app.Activity;
import android.util.Log;

import e5.n_2;

import r5.b_2;

import yb.v_2;

/**
 * Uses the same chain as InterstitialAdManager, but the caller's callback is passed down the
 * chain. It runs once loading ends, whether an ad loaded or every unit failed.
 */
public final class InterstitialCallbackAdManager extends ActivityWatcher {

    private final Activity hostActivity;
    private final String defaultIntersId;
    private final String mediumIntersId;
    private final String maxIntersId;
    private r5.a_2 interstitialAd;
    private boolean intersLoadFailed;

    public InterstitialCallbackAdManager(
            Activity activity,
            String intersIdDefault,
            String intersIdMedium,
            String intersIdMax
    ) {
        super(activity);
        lc.m_2.f(activity, "activity");
        lc.m_2.f(intersIdDefault, "intersIdDefault");
        lc.m_2.f(intersIdMedium, "intersIdMedium");
        lc.m_2.f(intersIdMax, "intersIdMax");
        this.hostActivity = activity;
        this.defaultIntersId = intersIdDefault;
        this.mediumIntersId = intersIdMedium;
        this.maxIntersId = intersIdMax;
    }

    private final void loadDefaultInters(kc.a_2<v_2> intersFinished) {
        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : defaultIntersId;
        e5.g_2 request = new e5.g_2.a_2().g();
        lc.m_2.e(request, "build(...)");
        r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
            @Override
            public void a(n_2 adError) {
                lc.m_2.f(adError, "adError");
                String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
                Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
                intersLoadFailed = true;
                // The callback runs on failure too, so the caller is never left waiting. The flag
                // makes the next show skip.
                intersFinished.b();
            }

            @Override
            public void b(r5.a_2 adLoader) {
                lc.m_2.f(adLoader, "interstitialAd");
                Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
                interstitialAd = adLoader;
                intersFinished.b();
            }
        });
    }

    private final void loadMediumInters(kc.a_2<v_2> intersFinished) {
        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : mediumIntersId;
        e5.g_2 request = new e5.g_2.a_2().g();
        lc.m_2.e(request, "build(...)");
        r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
            @Override
            public void a(n_2 adError) {
                lc.m_2.f(adError, "adError");
                String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
                Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
                loadDefaultInters(intersFinished);
            }

            @Override
            public void b(r5.a_2 adLoader) {
                lc.m_2.f(adLoader, "interstitialAd");
                Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
                interstitialAd = adLoader;
                intersFinished.b();
            }
        });
    }

    @Override
    public void onTargetDestroyed() {
        // Drops the held ad before the superclass handling runs.
        interstitialAd = null;
        super.onTargetDestroyed();
    }

    /**
     * loadingFinished runs exactly once per call: when the first unit loads, or after the default
     * unit fails.
     */
    public final void loadMaxInters(final kc.a_2<v_2> loadingFinished) {
        lc.m_2.f(loadingFinished, "loadingFinished");

        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : maxIntersId;
        e5.g_2 request = new e5.g_2.a_2().g();
        lc.m_2.e(request, "build(...)");
        r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
            @Override
            public void a(n_2 adError) {
                lc.m_2.f(adError, "adError");
                String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
                Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
                loadMediumInters(loadingFinished);
            }

            @Override
            public void b(r5.a_2 adLoader) {
                lc.m_2.f(adLoader, "interstitialAd");
                Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
                interstitialAd = adLoader;
                loadingFinished.b();
            }
        });
    }

    public final void showInterstitial(
            InterstitialListener listener,
            kc.a_2<v_2> intersFinished
    ) {
        lc.m_2.f(listener, "listener");
        lc.m_2.f(intersFinished, "intersFinished");

        // A failed chain makes one show skip. No new load starts here, so loadMaxInters has to be
        // called again.
        if (intersLoadFailed) {
            Log.d("ADMOB_LOG_", "inters --- showIntersAd: showIntersAd isIntersLoadFailed:" + intersLoadFailed + " ->> return");
            intersLoadFailed = false;
            intersFinished.b();
            return;
        }

        if (interstitialAd != null) {
            // The callback runs intersFinished on dismissal, so the caller continues only after
            // the ad closes.
            interstitialAd.c(new InterstitialFullScreenCallback(intersFinished, listener));
            interstitialAd.e(this.hostActivity);
        } else {
            intersFinished.b();
        }
    }
}

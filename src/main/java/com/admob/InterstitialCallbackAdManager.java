/*
 * Loads interstitial ads through the same max, medium and default fallback, but reports when each
 * chain ends and never reloads by itself. loadMaxInters clears intersLoadFailed and passes the
 * caller's function down the chain. That function runs when a unit loads or after the default unit
 * fails. showInterstitial shows the stored ad with an InterstitialFullScreenCallback, which runs
 * intersFinished on dismissal or on a failed show. Once an ad has been shown, the caller must call
 * loadMaxInters again to get another one.
 */
package com.admob;

import android.app.Activity;
import android.util.Log;

import e5.n_2;

import r5.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialCallbackAdManager extends ActivityWatcher {

    private final Activity hostActivity;
    private final String defaultIntersId;
    private final String mediumIntersId;
    private final String maxIntersId;
    /**
     * Set by whichever step of the chain succeeds. It is cleared right after a show and when the
     * host is destroyed.
     */
    private r5.a_2 interstitialAd;
    /**
     * Set when the default unit fails. It is cleared at the start of each chain and by the next
     * showInterstitial call.
     */
    private boolean intersLoadFailed;

    public InterstitialCallbackAdManager(
            Activity activity,
            String intersIdDefault,
            String intersIdMedium,
            String intersIdMax
    ) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intersIdDefault, "intersIdDefault");
        Intrinsics.checkNotNullParameter(intersIdMedium, "intersIdMedium");
        Intrinsics.checkNotNullParameter(intersIdMax, "intersIdMax");
        this.hostActivity = activity;
        this.defaultIntersId = intersIdDefault;
        this.mediumIntersId = intersIdMedium;
        this.maxIntersId = intersIdMax;
        // Forwards the host's destruction to onTargetDestroyed, which drops the held ad.
        activity.getApplication().registerActivityLifecycleCallbacks(createCallbacks());
    }

    /**
     * Final step. Both outcomes run intersFinished, which here is the caller's loadingFinished
     * passed down the chain. The caller hears about the end of the chain even when no ad loaded.
     */
    private final void loadDefaultInters(Function0<Unit> intersFinished) {
        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : defaultIntersId;
        e5.g_2 request = new e5.g_2.a_2().g();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
            @Override
            public void a(n_2 adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
                Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
                intersLoadFailed = true;
                intersFinished.invoke();
            }

            @Override
            public void b(r5.a_2 adLoader) {
                Intrinsics.checkNotNullParameter(adLoader, "interstitialAd");
                Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
                interstitialAd = adLoader;
                intersFinished.invoke();
            }
        });
    }

    /**
     * On failure it hands the same function to loadDefaultInters instead of running it, so the
     * function runs only when the whole chain ends.
     */
    private final void loadMediumInters(Function0<Unit> intersFinished) {
        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : mediumIntersId;
        e5.g_2 request = new e5.g_2.a_2().g();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
            @Override
            public void a(n_2 adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
                Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
                loadDefaultInters(intersFinished);
            }

            @Override
            public void b(r5.a_2 adLoader) {
                Intrinsics.checkNotNullParameter(adLoader, "interstitialAd");
                Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
                interstitialAd = adLoader;
                intersFinished.invoke();
            }
        });
    }

    /**
     * Clears the ad before the base class handling, so a later show on this manager finds no ad.
     */
    @Override
    public void onTargetDestroyed() {
        interstitialAd = null;
        super.onTargetDestroyed();
    }

    /**
     * loadingFinished runs once when the max, medium or default unit loads, or after the default
     * unit fails. It does not run when only the max or medium request has failed.
     */
    public final void loadMaxInters(final Function0<Unit> loadingFinished) {
        Intrinsics.checkNotNullParameter(loadingFinished, "loadingFinished");
        // A new chain replaces the outcome of the last one.
        intersLoadFailed = false;

        // When isDebuggable() is true, a fixed unit id replaces the configured one, as it does in
        // the other two load methods.
        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : maxIntersId;
        e5.g_2 request = new e5.g_2.a_2().g();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
            @Override
            public void a(n_2 adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
                Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
                loadMediumInters(loadingFinished);
            }

            @Override
            public void b(r5.a_2 adLoader) {
                Intrinsics.checkNotNullParameter(adLoader, "interstitialAd");
                Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
                interstitialAd = adLoader;
                loadingFinished.invoke();
            }
        });
    }

    /**
     * There is no frequency check here: every call that finds a ready ad shows it. intersFinished
     * runs at once when nothing is shown, and otherwise from the full-screen callback.
     */
    public final void showInterstitial(
            InterstitialListener listener,
            Function0<Unit> intersFinished
    ) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(intersFinished, "intersFinished");

        // A failed chain is reported once. This call skips the show and clears the flag, and it
        // starts no reload.
        if (intersLoadFailed) {
            Log.d("ADMOB_LOG_", "inters --- showIntersAd: showIntersAd isIntersLoadFailed:" + intersLoadFailed + " ->> return");
            intersLoadFailed = false;
            intersFinished.invoke();
            return;
        }

        // The callback is attached before e() shows the ad, so both the dismissal and a failed
        // show reach intersFinished.
        if (interstitialAd != null) {
            interstitialAd.c(new InterstitialFullScreenCallback(intersFinished, listener));
            interstitialAd.e(this.hostActivity);
            // A shown ad is used up: until loadMaxInters is called again, shows finish at once.
            interstitialAd = null;
        } else {
            // No ad is held, either because no chain has finished yet or because the last show
            // used the ad up.
            intersFinished.invoke();
        }
    }
}

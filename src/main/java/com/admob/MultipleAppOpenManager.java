/*
 * Loads an app-open ad as soon as the manager is built and shows it the moment it loads. The
 * constructor calls loadMaxAd. A failed request moves on to the medium unit and then to the
 * default unit, and any success stores the ad in appOpenAd and calls showAd right away. The
 * listener hears onAdUnavailable when the default unit fails, when showAd finds no ad, or when a
 * show fails. It hears onAdDismissed after the ad is closed. Both outcomes of a show clear
 * appOpenAd and nothing reloads afterwards, so a later showAd call reports onAdUnavailable.
 */
package com.admob;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import e5.b_2;
import e5.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleAppOpenManager {

    private final Activity activity;
    /**
     * Held from a successful load until its show is dismissed or fails. While it is null, showAd
     * reports the ad as unavailable.
     */
    private g5.a_2 appOpenAd;
    private final String maxAdId;
    private final String mediumAdId;
    private final String defaultAdId;
    /**
     * Receives every outcome, including the ones that come from the load chain started in the
     * constructor.
     */
    private final AppOpenListener listener;

    public interface AppOpenListener {
        void onAdUnavailable();
        void onAdDismissed();
    }

    public MultipleAppOpenManager(
            Activity activity,
            String maxAppOpenId,
            String mediumAppOpenId,
            String defaultAppOpenId,
            AppOpenListener listener
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(maxAppOpenId, "maxAppOpenId");
        Intrinsics.checkNotNullParameter(mediumAppOpenId, "mediumAppOpenId");
        Intrinsics.checkNotNullParameter(defaultAppOpenId, "defaultAppOpenId");
        Intrinsics.checkNotNullParameter(listener, "mListener");
        this.activity = activity;
        this.maxAdId = maxAppOpenId;
        this.mediumAdId = mediumAppOpenId;
        this.defaultAdId = defaultAppOpenId;
        this.listener = listener;
        // Loading starts inside the constructor, so listener calls, including an immediate show,
        // can follow soon after the object is built.
        loadMaxAd();
    }

    // Treated as debuggable when no application info is available
    private final boolean isDebuggable() {
        // FLAG_DEBUGGABLE marks a debuggable build. When it is set, every load uses the fixed unit
        // id instead of the configured ones.
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        return applicationInfo == null || (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Last step of the fallback. A failure reports onAdUnavailable and stops, and a success shows
     * the ad at once.
     */
    private final void loadDefaultAd() {
        Log.d("MultipleAppOpenLog", "loadDefaultAd: started");
        e5.g_2 request = new e5.g_2.a_2().g();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/9257395921" : defaultAdId;
        g5.a_2.c(activity, adUnitId, request, new g5.a_2.a_3() {
            @Override
            public void a(n_2 loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                listener.onAdUnavailable();
                Log.d("MultipleAppOpenLog", "onAdFailedToLoad: loadDefaultAd" +
                        loadAdError.c());
            }

            @Override
            public void b(g5.a_2 ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d("MultipleAppOpenLog", "loadDefaultAd: ");
                appOpenAd = ad;
                showAd();
            }
        });
    }

    /**
     * First step of the fallback: max, then medium, then default. Each step starts only from the
     * failure handler of the step before, so one request is open at a time.
     */
    private final void loadMaxAd() {
        Log.d("MultipleAppOpenLog", "loadMaxAd: started");
        e5.g_2 request = new e5.g_2.a_2().g();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/9257395921" : maxAdId;
        g5.a_2.c(activity, adUnitId, request, new g5.a_2.a_3() {
            @Override
            public void a(n_2 loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                loadMediumAd();
                Log.d("MultipleAppOpenLog", "onAdFailedToLoad: loadMaxAd " +
                        loadAdError.c());
            }

            @Override
            public void b(g5.a_2 ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d("MultipleAppOpenLog", "onAdLoaded loadMaxAd: ");
                appOpenAd = ad;
                showAd();
            }
        });
    }

    /**
     * Middle step. A failure moves on to loadDefaultAd, and a success stores the ad and shows it.
     */
    private final void loadMediumAd() {
        Log.d("MultipleAppOpenLog", "loadMediumAd: started");
        e5.g_2 request = new e5.g_2.a_2().g();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/9257395921" : mediumAdId;
        g5.a_2.c(activity, adUnitId, request, new g5.a_2.a_3() {
            @Override
            public void a(n_2 loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                loadDefaultAd();
                Log.d("MultipleAppOpenLog", "onAdFailedToLoad: loadMediumAd " +
                        loadAdError.c());
            }

            @Override
            public void b(g5.a_2 ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d("MultipleAppOpenLog", "loadMediumAd: ");
                appOpenAd = ad;
                showAd();
            }
        });
    }

    public final AppOpenListener getListener() {
        return listener;
    }

    /**
     * Called by every successful load and also open to callers. With no ad held, it reports
     * unavailable rather than starting a load.
     */
    public final void showAd() {
        if (appOpenAd == null) {
            Log.d("MultipleAppOpenLog", "appOpenAd == null");
            listener.onAdUnavailable();
            return;  // Avoid trying to show or load if AD is null
        }

        Log.d("MultipleAppOpenLog", "Will show ad.");
        // Register the full-screen callbacks before showing
        if (appOpenAd != null) {
            // The full-screen callback is attached before e() runs, so a failure during the show
            // still reaches c().
            appOpenAd.d(new e5.m_2() {
                @Override
                public void b() {
                    // Clearing the ad on dismissal makes a later showAd call report unavailable
                    // instead of showing this ad again.
                    appOpenAd = null;
                    Log.d("MultipleAppOpenLog", "onAdDismissedFullScreenContent.");
                    listener.onAdDismissed();
                }

                @Override
                public void c(b_2 adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // A failed show is cleared in the same way and reported as unavailable, so the
                    // caller has one path for "no ad".
                    appOpenAd = null;
                    Log.d("MultipleAppOpenLog", "onAdFailedToShowFullScreenContent: " +
                            adError.c());
                    listener.onAdUnavailable();
                }

                @Override
                public void e() {
                    Log.d("MultipleAppOpenLog", "onAdShowedFullScreenContent.");
                }
            });
        }

        if (appOpenAd != null) {
            appOpenAd.e(activity);
        }
    }
}

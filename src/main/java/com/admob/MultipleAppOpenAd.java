/*
 * Keeps at most one app-open ad in memory and shows it when the app returns to the foreground.
 * start wires the object to activity callbacks and to the process lifecycle. Loading tries three
 * unit ids as a chain: max, then medium on error, then default. Activity callbacks track the
 * current activity and whether an ad may show. The process ON_START event calls showAdIfAvailable,
 * which either shows the stored ad or starts a new fetch chain. After a dismissal or a show
 * failure, the ad is cleared and the chain is fetched again.
 */
package com.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdConfig;

import e5.b_2;
import e5.n_2;

import java.util.Date;

public class MultipleAppOpenAd implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private String defaultAdUnitId;
    private String mediumAdUnitId;
    private String maxAdUnitId;
    private Application application;
    private g5.a_2 appOpenAd = null;
    /**
     * Static, so it is shared by every instance. It is set in the e callback and cleared in b.
     */
    private static boolean isShowingAd = false;
    /**
     * Wall-clock milliseconds at which the last ad was stored. It stays 0 before any load, but
     * isAdAvailable then fails first because appOpenAd is null.
     */
    private long loadTime = 0;
    /**
     * Becomes true when any activity resumes and false when an ad-network activity pauses. onStart
     * shows an ad only while it is true.
     */
    private boolean canShowAd = false;
    /**
     * The activity passed to e for showing, taken from the latest start or resume. It is null
     * after any destroy.
     */
    private Activity currentActivity;

    /**
     * The one way in, from WallpaperApp.onCreate: sets the application and the three unit ids from
     * AdConfig, registers for activity callbacks and with the process lifecycle (through
     * MultipleAppOpenAd_LifecycleAdapter), and starts the first fetch.
     */
    public static MultipleAppOpenAd start(Application application) {
        MultipleAppOpenAd appOpenAd = new MultipleAppOpenAd();
        appOpenAd.application = application;
        appOpenAd.maxAdUnitId = AdConfig.INSTANCE.maxAppOpenId();
        appOpenAd.mediumAdUnitId = AdConfig.INSTANCE.mediumAppOpenId();
        appOpenAd.defaultAdUnitId = AdConfig.INSTANCE.defaultAppOpenId();
        application.registerActivityLifecycleCallbacks(appOpenAd);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAd);
        appOpenAd.fetchMaxAd();
        return appOpenAd;
    }

    private e5.g_2 createAdRequest() {
        return new e5.g_2.a_2().g();
    }

    /**
     * Because hours is long, the product is computed in long and does not overflow int. Example: 4
     * hours gives 4*3600*1000 = 14,400,000 ms, so an ad stored 14,400,001 ms ago is too old.
     */
    private boolean isLoadedWithinHours(long hours) {
        long currentTime = new Date().getTime();
        long diffInMillis = currentTime - loadTime;

        return diffInMillis < hours * 3600 * 1000;
    }

    public void fetchDefaultAd() {
        Log.d("MultipleAppOpenLog", "fetchAdDefault is started");
        Log.d("MultipleAppOpenLog", "default isAdAvailable()" + isAdAvailable());
        // Returns early so that a fresh ad is never replaced by a new request.
        if (isAdAvailable()) {
            return;

        }
        g5.a_2.a_3 loadCallback =
                new g5.a_2.a_3() {
                    @Override
                    public void b(@NonNull g5.a_2 ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(n_2 loadAdError) {
                        // Default is the last tier, so this error only logs, and no ad is held
                        // until the next fetchMaxAd.
                        Log.d("MultipleAppOpenLog", "default loadAdError.getMessage: " + loadAdError.c());
                    }
                };
        e5.g_2 request = createAdRequest();
        g5.a_2.c(
                application,
                defaultAdUnitId,
                request,
                loadCallback);
    }

    public void fetchMaxAd() {
        Log.d("MultipleAppOpenLog", "fetchAdMax is started");
        Log.d("MultipleAppOpenLog", "max isAdAvailable()" + isAdAvailable());
        if (isAdAvailable()) {
            return;
        }
        g5.a_2.a_3 loadCallback =
                new g5.a_2.a_3() {
                    @Override
                    public void b(@NonNull g5.a_2 ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(n_2 loadAdError) {
                        Log.d("MultipleAppOpenLog", "max loadAdError.getMessage: " + loadAdError.c());
                        // Falls back to the medium unit, which in turn falls back to default. So
                        // one fetchMaxAd call tries at most three unit ids, in this order.
                        fetchMediumAd();
                    }
                };
        e5.g_2 request = createAdRequest();
        g5.a_2.c(
                application,
                maxAdUnitId,
                request,
                loadCallback);
    }

    public void fetchMediumAd() {
        Log.d("MultipleAppOpenLog", "fetchAdMedium is started");
        Log.d("MultipleAppOpenLog", "medium isAdAvailable()" + isAdAvailable());
        if (isAdAvailable()) {
            return;

        }

        g5.a_2.a_3 loadCallback =
                new g5.a_2.a_3() {
                    @Override
                    public void b(@NonNull g5.a_2 ad) {

                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(n_2 loadAdError) {
                        Log.d("MultipleAppOpenLog", "medium loadAdError.getMessage: " + loadAdError.c());
                        fetchDefaultAd();
                    }
                };
        e5.g_2 request = createAdRequest();
        g5.a_2.c(
                application,
                mediumAdUnitId,
                request,
                loadCallback);
    }

    public boolean isAdAvailable() {
        // Both a stored ad and an age under four hours are needed; a stale ad is ignored but not
        // cleared.
        return appOpenAd != null && isLoadedWithinHours(4);
    }


    public void showAdIfAvailable() {

        // An ad is not shown while isShowingAd is set or when nothing fresh is stored. In that
        // case the else branch fetches an ad for the next foreground.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("MultipleAppOpenLog", "Will show ad.");

            e5.m_2 fullScreenContentCallback =
                    new e5.m_2() {
                        @Override
                        public void b() {
                            Log.d("MultipleAppOpenLog", "onAdDismissedFullScreenContent");
                            // The ad must be cleared before fetchMaxAd. While appOpenAd is still
                            // set and fresh, isAdAvailable is true and the fetch would return at
                            // once.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchMaxAd();
                        }

                        @Override
                        public void c(b_2 adError) {
                            Log.d("MultipleAppOpenLog", "onAdFailedToShowFullScreenContent adError:" + adError.c());
                            appOpenAd = null;
                            fetchMaxAd();
                        }

                        @Override
                        public void e() {
                            Log.d("MultipleAppOpenLog", "onAdShowedFullScreenContent");
                            isShowingAd = true;
                        }
                    };
            appOpenAd.d(fullScreenContentCallback);
            // currentActivity may be null if an activity was destroyed after the last start or
            // resume.
            appOpenAd.e(currentActivity);
        } else {
            Log.d("MultipleAppOpenLog", "Can not show ad.");
            fetchMaxAd();
        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        canShowAd = true;
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Matching is by substring, so any class name containing one of these strings counts. Only
        // this path sets canShowAd to false, and the next resume of any activity sets it back.
        String className = activity.getClass().getName();
        // Pausing for an ad network's own activity must not trigger an app open ad on return.
        if (
                className.contains("com.google.android.gms.ads.") ||
                className.contains("unity3d.") ||
                className.contains("pangle") ||
                className.contains("ironsource") ||
                className.contains("applovin") ||
                className.contains("tapjoy") ||
                className.contains("vungle") ||
                className.contains("adcolony") ||
                className.contains("mintegral") ||
                className.contains("facebook")) {
            canShowAd = false;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared on every destroy, even when the destroyed activity is not the current one.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (canShowAd) {
            showAdIfAvailable();
        }
    }
}

/*
 * Fetches one interstitial ad at a time through a three-step fallback and shows it on a counted
 * schedule. loadMaxInters requests the max unit. A failed request moves on to the medium unit and
 * then to the default unit, and a failure on the default unit sets intersLoadFailed. Whichever
 * request succeeds stores its ad in interstitialAd, which showInterstitial takes, clears and
 * shows. Dismissal or a failed show starts a new loadMaxInters chain before running
 * intersFinished. The constructor starts no load, so the caller must call loadMaxInters once
 * before the first show can find an ad.
 */
package com.admob;

import android.app.Activity;
import android.util.Log;

import e5.n_2;

import r5.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager extends ActivityWatcher {

  private final Activity hostActivity;
  private final String defaultIntersId;
  private final String mediumIntersId;
  private final String maxIntersId;
  /**
   * Holds at most one ready ad. Any successful step of a chain sets it, and it is cleared when the
   * ad is shown or when the host is destroyed.
   */
  private r5.a_2 interstitialAd;
  /**
   * Counts the showInterstitial calls that pass a non-null frequency. It is never reset, so the
   * schedule carries on across shows.
   */
  private int intersCount;
  /**
   * Set only when the default unit fails, which is the last step of the chain. The next
   * showInterstitial call reads it and clears it.
   */
  private boolean intersLoadFailed;

  public InterstitialAdManager(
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
   * Last step of the fallback. On success it stores the ad. On failure it requests nothing more
   * and sets intersLoadFailed, so the next show restarts the chain.
   */
  private final void loadDefaultInters() {
    // When isDebuggable() is true, a fixed unit id replaces the configured one. Each load method
    // in this class makes the same switch.
    String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : defaultIntersId;
    e5.g_2 request = new e5.g_2.a_2().g();
    Intrinsics.checkNotNullExpressionValue(request, "build(...)");
    // The anonymous callback writes back to this manager's fields: a() logs the load failure and
    // b() keeps the loaded ad.
    r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
      @Override
      public void a(n_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
        Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
        intersLoadFailed = true;
      }

      @Override
      public void b(r5.a_2 adLoader) {
        Intrinsics.checkNotNullParameter(adLoader, "interstitialAd");
        Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
        interstitialAd = adLoader;
      }
    });
  }

  /**
   * Second step. A failure falls through to loadDefaultInters, and a success stores the ad and
   * ends the chain.
   */
  private final void loadMediumInters() {
    String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : mediumIntersId;
    e5.g_2 request = new e5.g_2.a_2().g();
    Intrinsics.checkNotNullExpressionValue(request, "build(...)");
    r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
      @Override
      public void a(n_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
        Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
        loadDefaultInters();
      }

      @Override
      public void b(r5.a_2 adLoader) {
        Intrinsics.checkNotNullParameter(adLoader, "interstitialAd");
        Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
        interstitialAd = adLoader;
      }
    });
  }

  /**
   * Clears the ad before the base class handling, so this manager keeps no ad tied to the
   * destroyed host.
   */
  @Override
  public void onTargetDestroyed() {
    interstitialAd = null;
    super.onTargetDestroyed();
  }

  /**
   * Entry point of the chain: max, then medium, then default. Each step starts only from the
   * failure handler of the step before, so one chain has at most one request open. A second call
   * made while a chain runs starts a parallel chain, and the success that arrives last decides
   * interstitialAd.
   */
  public final void loadMaxInters() {
    String adUnitId = (isDebuggable()) ? "ca-app-pub-3940256099942544/1033173712" : maxIntersId;
    e5.g_2 request = new e5.g_2.a_2().g();
    Intrinsics.checkNotNullExpressionValue(request, "build(...)");
    r5.a_2.b(this.hostActivity, adUnitId, request, new b_2() {
      @Override
      public void a(n_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        String error = "domain: " + adError.b() + ", code: " + adError.a() + ", message: " + adError.c();
        Log.d("ADMOB_LOG_", "inters --- onAdFailedToLoad: loadIntersAd " + error);
        loadMediumInters();
      }

      @Override
      public void b(r5.a_2 adLoader) {
        Intrinsics.checkNotNullParameter(adLoader, "interstitialAd");
        Log.d("ADMOB_LOG_", "inters --- onAdLoaded: loadIntersAd onAdLoaded");
        interstitialAd = adLoader;
      }
    });
  }

  /**
   * Every path except a shown ad runs intersFinished before returning. A shown ad defers
   * intersFinished to dismissal or to a failed show. A null frequency skips the counter, so an ad
   * shows whenever one is ready.
   */
  public final void showInterstitial(Integer frequency, InterstitialListener listener, Function0<Unit> intersFinished) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(intersFinished, "intersFinished");
    Log.d("ADMOB_LOG_", "showIntersAd started");

    // With frequency 3, counts 1 and 2 leave a remainder and return early. Count 3 gives 3 % 3 ==
    // 0 and goes on, so every third call may show. A negative frequency acts like its absolute
    // value, because Java's remainder takes the sign of the count.
    if (frequency != null) {
      int frequencyValue = frequency.intValue();
      intersCount++;
      Log.d("ADMOB_LOG_", "showIntersAd current intersCount:" + intersCount);

      // Zero turns ads off, and this check also avoids the ArithmeticException that the modulo
      // below would throw for zero.
      if (frequencyValue == 0) {
        Log.d("ADMOB_LOG_", "showIntersAd frequency == 0");
        intersFinished.invoke();
        return;
      } else if (intersCount % frequencyValue != 0) {
        Log.d("ADMOB_LOG_", "showIntersAd intersCount is divisible by 2 ->> return");
        intersFinished.invoke();
        return;
      }
    }


    // After the default unit has failed, this call shows nothing, clears the flag and restarts the
    // chain from the max unit. Retries therefore happen only when a show is asked for.
    if (intersLoadFailed) {
      Log.d("ADMOB_LOG_", "inters --- showIntersAd: showIntersAd isIntersLoadFailed:" + intersLoadFailed + " ->> return");
      intersLoadFailed = false;
      loadMaxInters();
      intersFinished.invoke();
      return;
    }

    // Copied to a local so that the field can be cleared before the show while the callback and
    // e() still refer to this ad.
    r5.a_2 ad = interstitialAd;
    if (ad != null) {
      ad.c(
        new e5.m_2() {
          @Override
          public void b() {
            Log.d("ADMOB_LOG_", "inters --- onAdDismissedFullScreenContent: Inters ad is dismissed.");
            // Starts loading the next ad, then lets the caller continue; a failed show does the same.
            loadMaxInters();
            intersFinished.invoke();
          }

          // Runs the superclass handling first and then notifies the listener. This happens apart
          // from the intersFinished path.
          @Override
          public void a() {
            super.a();
            listener.onFinished();
          }

          @Override
          public void c(e5.b_2 adError) {
            Log.d("ADMOB_LOG_", "inters --- onAdFailedToShowFullScreenContent: " + adError.c());
            loadMaxInters();
            intersFinished.invoke();
          }

          @Override
          public void e() {
            Log.d("ADMOB_LOG_", "inters --- onAdShowedFullScreenContent: Inters ad showed fullscreen content.");
          }
        }
      );
      // A shown ad is used up: a call before the next one loads goes on without an ad.
      interstitialAd = null;
      ad.e(this.hostActivity);
    } else {
      // No ad is ready, for example while a chain is still loading. The counted slot is spent even
      // though nothing showed.
      intersFinished.invoke();
    }
  }
}

/*
 * Drives the app's ad classes against an activity built with Robolectric, turning MobileAds fill
 * for testing off and on to see how each class reacts. Every test starts from FreshProcess.reset
 * and lets asynchronous work run by idling the main looper. Outcomes are counted through callbacks
 * that bump an int array or append to a list. App-open steps are read from log lines, and native
 * ads from the views placed in a container.
 */
package com.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.main.FreshProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The ads layer through its own classes, with the ad stand-in at no fill and with fill on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Field initialisers run for each test instance, so every test gets its own set-up activity,
     * and destroying it in one test touches no other.
     */
    private final ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = host.get();

    @Before
    public void newProcess() throws Exception {
        // Runs before each test; the tests that follow expect to start with fill off and no ad
        // held.
        FreshProcess.reset();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns a callback that adds one to count[0] each time it runs, so the test can read how
     * often it was heard.
     */
    private static Function0<Unit> counter(int[] count) {
        return () -> {
            count[0]++;
            return Unit.INSTANCE;
        };
    }

    /**
     * Keeps, in order, only the MultipleAppOpenLog messages ending in ": started", one for each
     * load step tried.
     */
    private static List<String> appOpenSteps() {
        return ShadowLog.getLogsForTag("MultipleAppOpenLog").stream().map(log -> log.msg)
                .filter(msg -> msg.endsWith(": started")).collect(Collectors.toList());
    }

    /**
     * Index 0 counts onAdUnavailable and index 1 counts onAdDismissed, so "[1, 0]" means
     * unavailable once and never dismissed.
     */
    private static MultipleAppOpenManager.AppOpenListener heard(int[] unavailableAndDismissed) {
        return new MultipleAppOpenManager.AppOpenListener() {
            public void onAdUnavailable() {
                unavailableAndDismissed[0]++;
            }

            public void onAdDismissed() {
                unavailableAndDismissed[1]++;
            }
        };
    }

    /**
     * Without fill, the three units are tried in the order max, medium, default, and the listener
     * hears unavailable once for the whole chain rather than once per unit.
     */
    @Test
    public void appOpenAtLaunchTriesMaxMediumDefaultThenIsUnavailableOnce() {
        int[] heard = new int[2];
        new MultipleAppOpenManager(activity, "max", "medium", "default", heard(heard));
        idle();
        assertEquals(List.of("loadMaxAd: started", "loadMediumAd: started", "loadDefaultAd: started"), appOpenSteps());
        assertEquals("[1, 0]", java.util.Arrays.toString(heard));
    }

    /**
     * Fill is turned on after the constructor has already asked the max unit, so medium loads,
     * default is never tried, and the listener hears one dismissal and no unavailable.
     */
    @Test
    public void appOpenChainStopsAtTheFirstUnitThatLoadsAndShowsIt() {
        int[] heard = new int[2];
        new MultipleAppOpenManager(activity, "max", "medium", "default", heard(heard));
        MobileAds.setFillForTesting(true); // the max unit was already asked without fill
        idle();
        assertEquals(List.of("loadMaxAd: started", "loadMediumAd: started"), appOpenSteps());
        assertEquals("[0, 1]", java.util.Arrays.toString(heard));
    }

    /**
     * Once the first activity is up, an ad is fetched. Taking the process to the background and
     * back shows and dismisses that ad, after which none is held while fill is off. The next
     * return, with fill on, fetches a new one.
     */
    @Test
    public void appOpenOnReturnShowsAHeldAdAndFetchesWhenNoneIsHeld() {
        MobileAds.setFillForTesting(true);
        MultipleAppOpenAd appOpen = MultipleAppOpenAd.start(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup();
        idle();
        assertTrue(appOpen.isAdAvailable());
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        MobileAds.setFillForTesting(false);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        assertTrue(ShadowLog.getLogsForTag("MultipleAppOpenLog").stream()
                .anyMatch(log -> log.msg.equals("onAdDismissedFullScreenContent")));
        assertFalse(appOpen.isAdAvailable());
        MobileAds.setFillForTesting(true);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        assertTrue(appOpen.isAdAvailable());
        process.removeObserver(appOpen);
    }

    /**
     * Without any load, onFinished runs at once. After a load in which every unit failed, a show
     * still finishes at once but starts a reload. Once that reload is ready, the next show holds
     * the callback until idling dismisses the ad, taking the count from 2 to 3.
     */
    @Test
    public void interstitialFinishesOnceAtOnceWithoutAnAdOrAfterDismissal() {
        int[] finished = {0};
        new InterstitialAdManager(activity, "default", "medium", "max").showInterstitial(null, () -> { }, counter(finished));
        assertEquals(1, finished[0]);

        InterstitialAdManager inters = new InterstitialAdManager(activity, "default", "medium", "max");
        inters.loadMaxInters();
        idle(); // every unit failed
        MobileAds.setFillForTesting(true);
        inters.showInterstitial(null, () -> { }, counter(finished));
        assertEquals(2, finished[0]); // skipped at once, and a reload started
        idle();
        inters.showInterstitial(null, () -> { }, counter(finished));
        assertEquals(2, finished[0]);
        idle();
        assertEquals(3, finished[0]);
    }

    /**
     * Counts how many of the calls showed an ad, checking at the end that each call finished once.
     */
    private int shownOf(Integer frequency, int calls) {
        MobileAds.setFillForTesting(true);
        InterstitialAdManager inters = new InterstitialAdManager(activity, "default", "medium", "max");
        inters.loadMaxInters();
        idle();
        int[] finished = {0};
        int shown = 0;
        for (int call = 1; call <= calls; call++) {
            inters.showInterstitial(frequency, () -> { }, counter(finished));
            // A skipped call has already finished when showInterstitial returns, so finished[0]
            // equals call. A shown one leaves it one short until idling dismisses the ad.
            shown += finished[0] < call ? 1 : 0;
            idle();
        }
        assertEquals(calls, finished[0]);
        return shown;
    }

    @Test
    public void interstitialFrequencyNullShowsEveryTimeZeroNeverNOnEveryNthCall() {
        assertEquals(4, shownOf(null, 4));
        assertEquals(0, shownOf(0, 4));
        // With every third of seven calls shown, calls 3 and 6 show, giving 2.
        assertEquals(2, shownOf(3, 7));
    }

    /**
     * Without fill, the load callback still runs once and a show finishes at once. With fill, the
     * load callback runs again and the show finishes only after the dismissal that idling
     * delivers.
     */
    @Test
    public void interstitialWithLoadCallbackHearsTheEndOfLoadingThenShows() {
        int[] loaded = {0};
        int[] finished = {0};
        InterstitialCallbackAdManager inters = new InterstitialCallbackAdManager(activity, "default", "medium", "max");
        inters.loadMaxInters(counter(loaded));
        idle();
        assertEquals(1, loaded[0]);
        inters.showInterstitial(() -> { }, counter(finished));
        assertEquals(1, finished[0]);

        MobileAds.setFillForTesting(true);
        inters.loadMaxInters(counter(loaded));
        idle();
        assertEquals(2, loaded[0]);
        inters.showInterstitial(() -> { }, counter(finished));
        assertEquals(1, finished[0]);
        idle();
        assertEquals(2, finished[0]);
    }

    private static Function0<Unit> noting(List<String> heard, String call) {
        return () -> {
            heard.add(call);
            return Unit.INSTANCE;
        };
    }

    /**
     * With fill, inters shows its ad for "a" and then finishes "b" at once because no new ad has
     * loaded, so "b" is heard before "a" is dismissed. once shows for "c" and finishes "d" at
     * once, since its used ad is not shown again and no load was asked for. After the activity
     * finishes, every show fails, yet "e" and "f" must still finish.
     */
    @Test
    public void interstitialsNeitherShowAUsedAdAgainNorStallWhenTheShowFails() {
        MobileAds.setFillForTesting(true);
        List<String> heard = new ArrayList<>();
        InterstitialAdManager inters = new InterstitialAdManager(activity, "default", "medium", "max");
        InterstitialCallbackAdManager once = new InterstitialCallbackAdManager(activity, "default", "medium", "max");
        inters.loadMaxInters();
        once.loadMaxInters(noting(heard, "loaded"));
        idle();
        inters.showInterstitial(null, () -> { }, noting(heard, "a"));
        inters.showInterstitial(null, () -> { }, noting(heard, "b")); // before the next ad loads: at once
        once.showInterstitial(() -> { }, noting(heard, "c"));
        idle();
        once.showInterstitial(() -> { }, noting(heard, "d")); // its ad is used and no load was asked for
        assertEquals(List.of("loaded", "b", "a", "c", "d"), heard);

        activity.finish(); // every show fails from here
        once.loadMaxInters(noting(heard, "loaded"));
        idle();
        inters.showInterstitial(null, () -> { }, noting(heard, "e"));
        once.showInterstitial(() -> { }, noting(heard, "f"));
        idle();
        assertEquals(List.of("loaded", "b", "a", "c", "d", "loaded", "e", "f"), heard);
    }

    /**
     * Without fill, only onRewardResult(false) is heard, with no onClosed. With fill, the ad is
     * shown, rewarded and closed. After the activity finishes, the failed show is heard as false
     * followed by closed.
     */
    @Test
    public void rewardedGivesRewardAndCloseOnlyWithAnAdAndFalseThenCloseOnShowFailure() {
        List<String> heard = new ArrayList<>();
        RewardedAdManager.RewardListener listener = new RewardedAdManager.RewardListener() {
            public void onRewardResult(boolean success) {
                heard.add(String.valueOf(success));
            }

            public void onClosed() {
                heard.add("closed");
            }
        };
        RewardedAdManager noFill = new RewardedAdManager(activity, "rewarded");
        idle();
        noFill.showRewardedAd(listener);
        idle();
        assertEquals(List.of("false"), heard);

        MobileAds.setFillForTesting(true);
        RewardedAdManager rewarded = new RewardedAdManager(activity, "rewarded");
        idle();
        rewarded.showRewardedAd(listener);
        idle(); // shown, rewarded, dismissed, and the next ad loaded
        assertEquals(List.of("false", "true", "closed"), heard);
        activity.finish();
        rewarded.showRewardedAd(listener);
        idle();
        assertEquals(List.of("false", "true", "closed", "false", "closed"), heard);
    }

    /**
     * Without fill, the container stays empty and the chain's end is heard once. With fill and two
     * attach calls before loading ends, only the last container receives the ad view. Its headline
     * view must be the one with that layout id and must carry text.
     */
    @Test
    public void nativeAdGoesIntoTheLastContainerAndTheChainEndIsHeard() {
        int[] finished = {0};
        LinearLayout container = new LinearLayout(activity);
        new NativeAdHolder(activity, "max", "medium", "default").setOnFinished(counter(finished)).attachAdView(container);
        idle();
        assertEquals(1, finished[0]);
        assertEquals(0, container.getChildCount());

        MobileAds.setFillForTesting(true);
        LinearLayout first = new LinearLayout(activity);
        LinearLayout last = new LinearLayout(activity);
        NativeAdHolder holder = new NativeAdHolder(activity, "max", "medium", "default").setOnFinished(counter(finished));
        holder.attachAdView(first);
        holder.attachAdView(last);
        idle();
        assertEquals(2, finished[0]);
        assertEquals(0, first.getChildCount());
        NativeAdView adView = (NativeAdView) last.getChildAt(0);
        assertSame(adView.findViewById(R.id.mbridge_id_four), adView.getHeadlineView());
        assertFalse(((TextView) adView.getHeadlineView()).getText().toString().isEmpty());
    }

    /**
     * requestConsent must call back exactly once both when no form is required and when one is. In
     * the second case the consent status ends as OBTAINED.
     */
    @Test
    public void consentEndsInAfterConsentOnceWithOrWithoutAForm() {
        int[] after = {0};
        ConsentManager.requestConsent(activity, counter(after));
        idle();
        assertEquals(1, after[0]);

        ConsentInformation.setFormRequiredForTesting(true);
        ConsentManager.requestConsent(activity, counter(after));
        idle();
        assertEquals(2, after[0]);
        // the form was shown and consent obtained
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
    }

    /**
     * After the host is paused, stopped and destroyed, a show with an ad loaded earlier must
     * finish at once, which the test takes as the held interstitial having been dropped.
     */
    @Test
    public void destroyingTheHostIsForwardedAndDropsTheHeldInterstitial() {
        MobileAds.setFillForTesting(true);
        InterstitialAdManager inters = new InterstitialAdManager(activity, "default", "medium", "max");
        inters.loadMaxInters();
        idle();
        host.pause().stop().destroy();
        int[] finished = {0};
        inters.showInterstitial(null, () -> { }, counter(finished));
        assertEquals(1, finished[0]);
    }
}

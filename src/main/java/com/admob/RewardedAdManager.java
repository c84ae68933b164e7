/*
 * Keeps one rewarded ad loaded from a single unit id and shows it on request. The constructor
 * calls loadRewardedAd. A success stores the ad in rewardedAd, and a failure clears it without
 * retrying. showRewardedAd attaches a RewardedFullScreenCallback and passes a reward handler. That
 * callback clears the ad through setRewardedAd and reloads after dismissal or a failed show.
 */
package com.admob;

import android.app.Activity;
import android.util.Log;

import e5.n_2;

import kotlin.jvm.internal.Intrinsics;

import z5.b_2;
import z5.c_2;
import z5.d_2;

public final class RewardedAdManager {

    private c_2 rewardedAd;
    private final Activity activity;
    private final String rewardedId;

    public interface RewardListener {
        void onRewardResult(boolean success);

        void onClosed();
    }

    public RewardedAdManager(Activity activity, String rewardedId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(rewardedId, "rewardedId");
        this.activity = activity;
        this.rewardedId = rewardedId;
        this.loadRewardedAd();
    }

    /**
     * Static so that RewardedFullScreenCallback can reset the private field on a given manager.
     */
    public static final void setRewardedAd(RewardedAdManager manager, c_2 ad) {
        manager.rewardedAd = ad;
    }

    /**
     * Runs from the reward handler passed to the show. It reports success to the listener whatever
     * the reward item holds.
     */
    private static final void grantReward(RewardListener listener, b_2 rewardItem) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        rewardItem.a();
        String rewardType = rewardItem.getType();
        Intrinsics.checkNotNullExpressionValue(rewardType, "getType(...)");
        listener.onRewardResult(true);
        Log.d("ADMOB_LOG_", "rewarded: User earned the reward.");
    }

    /**
     * Also called by the full-screen callback after each show, so this is where the next ad comes
     * from.
     */
    public final void loadRewardedAd() {
        e5.g_2 request = new e5.g_2.a_2().g();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        c_2.b(this.activity, this.rewardedId, request, new d_2() {
            @Override
            public void a(n_2 adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("ADMOB_LOG_", "rewarded: onAdFailedToLoad: ");
                rewardedAd = null;
            }

            @Override
            public void b(c_2 ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d("ADMOB_LOG_", "rewarded: onAdLoaded: ");
                rewardedAd = ad;
            }
        });
    }

    public final void showRewardedAd(RewardListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        if (rewardedAd != null) {
            c_2 ad = rewardedAd;
            if (ad != null) {
                // The full-screen callback goes on before the show, so a show failing at once is heard.
                ad.c(new RewardedFullScreenCallback(listener, this));
                ad.d(this.activity, (rewardItem) -> grantReward(listener, rewardItem));
            }
        } else {
            // No ad is ready, either still loading or because the last load failed. The caller
            // gets false at once, and no new load starts.
            listener.onRewardResult(false);
            Log.d("ADMOB_LOG_", "rewarded: The rewarded ad wasn't ready yet.");
        }
    }
}

package z5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAd: b() loads, c() sets the
 * full-screen callback, d() shows and hands the reward (one "coins") to its listener.
 */
public final class c_2 extends e5.FullScreenAd {
    public static void b(Context context, String adUnitId, e5.g_2 request, d_2 loadCallback) {
        MobileAds.load(adUnitId, loadCallback, new c_2());
    }

    public void c(e5.m_2 callback) {
        setCallback(callback);
    }

    public void d(Activity activity, OnUserEarnedRewardListener onReward) {
        show(activity, () -> onReward.a(new b_2(1, "coins")));
    }

    /** Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener. */
    public interface OnUserEarnedRewardListener {
        void a(b_2 rewardItem);
    }
}
